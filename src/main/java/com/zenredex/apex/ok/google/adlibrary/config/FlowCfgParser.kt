/*
 * Declares FlowCfgParser, a singleton object with no members.
 */
package com.zenredex.apex.ok.google.adlibrary.config

    object FlowCfgParser {
}
