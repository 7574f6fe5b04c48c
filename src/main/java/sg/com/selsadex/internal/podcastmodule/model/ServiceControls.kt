/*
 * Defines the intent action names for podcast commands and the extra keys that carry their
 * arguments. Every value is the private package prefix, then a dot, then the constant's name.
 * Changing the prefix therefore changes every action and key together, and any sender or receiver
 * still using the old text would no longer match.
 */
package sg.com.selsadex.internal.podcastmodule.model

object ServiceControls {

        object Podcast {
                /**
                 * Private, so outside code sees only the full action and extra strings built from
                 * it.
                 */
                private val appPackage = "sg.com.selsadex.podcastmodule"

                /**
                 * Intent action strings are compared by their text, for example PLAY_PODCAST is
                 * "sg.com.selsadex.podcastmodule.PLAY_PODCAST".
                 */
                object Actions {
                        /**
                         * Lifecycle actions for the service itself, separate from the playback
                         * commands below.
                         */
                        val NO_ACTIONS: String = Podcast.appPackage + ".NO_ACTIONS"
                        val START_SERVICE: String = Podcast.appPackage + ".START_SERVICE"
                        val STOP_SERVICE: String = Podcast.appPackage + ".STOP_SERVICE"

                        val PLAY_PODCAST: String = Podcast.appPackage + ".PLAY_PODCAST"
                        val PAUSE_PODCAST: String = Podcast.appPackage + ".PAUSE_PODCAST"
                        val STOP_PODCAST: String = Podcast.appPackage + ".STOP_PODCAST"
                        /**
                         * The extras below share these stems, for example SEEK_MILLIS beside
                         * SEEK_PODCAST; the pairing is by name only, and nothing here enforces it.
                         */
                        val FORWARD_PODCAST: String = Podcast.appPackage + ".FORWARD_PODCAST"
                        val REWIND_PODCAST: String = Podcast.appPackage + ".REWIND_PODCAST"
                        val SEEK_PODCAST: String = Podcast.appPackage + ".SEEK_PODCAST"
                        val SET_PLAYBACK_SPEED: String = Podcast.appPackage + ".SET_PLAYBACK_SPEED"

                        val LOAD_PODCASTS: String = Podcast.appPackage + ".LOAD_PODCASTS"

                        //to queue an item to be played
                        val ENQUEUE: String = Podcast.appPackage + ".ENQUEUE"
                        //to dequeue an existing item in the queue
                        val DEQUEUE: String = Podcast.appPackage + ".DEQUEUE"
                }

                /**
                 * Keys for intent extras. They use the same prefix as the actions, for example
                 * SEEK_MILLIS is "sg.com.selsadex.podcastmodule.SEEK_MILLIS".
                 */
                object Extras{
                        /**
                         * PODCAST and PODCASTS differ only by a trailing S, so the two keys are
                         * easy to confuse.
                         */
                        val PODCAST: String = Podcast.appPackage + ".PODCAST"
                        val PODCASTS : String = Podcast.appPackage + ".PODCASTS"
                        val SEEK_MILLIS: String = Podcast.appPackage + ".SEEK_MILLIS"
                        val FORWARD_MILLIS: String = Podcast.appPackage + ".FORWARD_MILLIS"
                        val REWIND_MILLIS: String = Podcast.appPackage + ".REWIND_MILLIS"
                        val PLAYBACK_SPEED: String = Podcast.appPackage + ".PLAYBACK_SPEED"
                }
        }
}
