/*
 * Declares the LoLAds singleton object, which holds no members.
 */
package com.zenredex.apex.ok.google.adlibrary

object LoLAds {

}
