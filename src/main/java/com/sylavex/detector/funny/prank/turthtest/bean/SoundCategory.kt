/*
 * Gson-mapped sound category holding an id, a name and an icon URL, read from the JSON keys id,
 * name and icon. All three fields are lateinit, so hashCode, toString and equals throw if any of
 * them was never filled in. Two categories are equal only when all three values match.
 */
package com.sylavex.detector.funny.prank.turthtest.bean

import com.google.gson.annotations.SerializedName

class SoundCategory {
    @SerializedName("id")
    lateinit var categoryId: String

    @SerializedName("name")
    lateinit var categoryName: String

    @SerializedName("icon")
    lateinit var imageUrl: String
    override fun hashCode(): Int {
        var result = categoryId.hashCode()
        result = 31 * result + categoryName.hashCode()
        result = 31 * result + imageUrl.hashCode()
        return result
    }

    override fun toString(): String {
        return "SoundCategory(categoryId=$categoryId, categoryName=$categoryName, imageUrl=$imageUrl)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SoundCategory) return false

        if (categoryId != other.categoryId) return false
        if (categoryName != other.categoryName) return false
        if (imageUrl != other.imageUrl) return false

        return true
    }

}
