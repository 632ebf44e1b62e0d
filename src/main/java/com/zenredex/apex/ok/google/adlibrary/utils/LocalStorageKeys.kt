package com.zenredex.apex.ok.google.adlibrary.utils

/**
 * @desc LoL游戏本地数据存储key
 */
object LocalStorageKeys {
}
