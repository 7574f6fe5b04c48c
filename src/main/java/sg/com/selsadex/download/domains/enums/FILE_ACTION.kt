package sg.com.selsadex.download.domains.enums

/**
 * What to do when the target file already exists: REPLACE deletes it and reuses the name,
 * INCREMENT picks a free name such as "song (1).mp3".
 */
enum class FILE_ACTION {
    REPLACE,
    INCREMENT
}
