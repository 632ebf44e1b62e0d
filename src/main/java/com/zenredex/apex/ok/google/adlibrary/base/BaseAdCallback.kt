package com.zenredex.apex.ok.google.adlibrary.base

interface BaseAdCallback {

}
