package sg.com.selsadex.internal.radiomodule.model

/**namespace for package intent actions and extras*/
object ServiceControls {

  object Radio {
    /**
     * Every action and extra key gets this prefix, e.g. "sg.com.selsadex.radiomodule.PLAY_RADIO".
     */
    private const val appPackage = "sg.com.selsadex.radiomodule"

    object Actions {
      val START_SERVICE = "$appPackage.START_SERVICE"
      val STOP_SERVICE = "$appPackage.STOP_SERVICE"
      val SWITCH_STATION = "$appPackage.SWITCH_STATION"
      val PLAY_RADIO = "$appPackage.PLAY_RADIO"
      val PAUSE_RADIO = "$appPackage.PAUSE_RADIO"
      val UPDATE_CONFIG = "$appPackage.UPDATE_CONFIG"

      val NO_ACTIONS = "$appPackage.NO_ACTIONS"
    }

    object Extras {
      /**
       * Keys for intent extras, prefixed like the actions.
       */
      val TRITON_CONFIG_BUNDLE = "$appPackage.TRITON_CONFIG_BUNDLE"
      val STATION_INFO = "$appPackage.STATION_INFO"
    }

  }
}
