/*
 * Holds a keyword's numeric id and name, both defaulting when absent.
 */
package sg.com.selsadex.network.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Keyword(
  val id: Long = 0,
  val name: String = ""
)
