// Stand-in: LevelPlay (ad service, not rebuilt here). The app names these types only.
package com.unity3d.mediation;

public class LevelPlayAdInfo {
}
