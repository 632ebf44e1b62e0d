/*
 * Wraps one private string, which the generated equals and toString still include.
 */
package com.tordara.lib_network.model

data class TestResult(private val data: String)
