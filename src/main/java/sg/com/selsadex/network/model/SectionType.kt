/*
 * Maps each section kind to the lowercase string naming it.
 */
package sg.com.selsadex.network.model

enum class SectionType(val type : String){
    BREAKING("breaking"),PODCAST("podcast")
}
