package sg.com.selsadex.download.domains.typeconverters

import sg.com.selsadex.download.domains.enums.STATE

/**
 * STATE <-> the int kept in the download table's state column.
 */
class StateConverter {
    fun fromState(state: STATE): Int = state.value

    fun toState(value: Int): STATE = STATE.fromValue(value)
}
