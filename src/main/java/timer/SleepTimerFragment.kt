package timer

import app.events.ItemListener

/**
 * A screen that hosts the sleep timer sheet and hears the timer picked in it (the sheet adds its
 * parent fragment as a listener when the parent is one).
 */
interface SleepTimerFragment : ItemListener
