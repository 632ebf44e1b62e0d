/*
 * Serializable model of one sound, filled in by Gson with an id, source and image URLs, a name and
 * a category id. The URL setters are private, so outside code can read these values but not change
 * them. The equals, hashCode and toString methods all read the lateinit id, so it must be
 * populated before any of them is called.
 */
package com.sylavex.detector.funny.prank.turthtest.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class SoundBean : Serializable {

    @SerializedName("id")
    private lateinit var id: String

    @SerializedName("source")
    var sourceUrl: String? = null
        private set

    @SerializedName("image")
    var imageUrl: String? = null
        private set

    @SerializedName("name")
    var name: String? = null
    /**
     * No SerializedName here, so Gson matches this by its field name.
     */
    private val categoryId: String? = null
    /**
     * This value is left out of equals, hashCode and toString, so two beans that differ only in
     * state compare equal and hash alike.
     */
    var state: Int = 0
    override fun toString(): String {
        return "SoundBean(id=$id, sourceUrl=$sourceUrl, imageUrl=$imageUrl, name=$name, categoryId=$categoryId)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SoundBean) return false

        if (id != other.id) return false
        if (sourceUrl != other.sourceUrl) return false
        if (imageUrl != other.imageUrl) return false
        if (name != other.name) return false
        if (categoryId != other.categoryId) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + (sourceUrl?.hashCode() ?: 0)
        result = 31 * result + (imageUrl?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (categoryId?.hashCode() ?: 0)
        return result
    }

}
