package app.login5

/** Source of time for the session store; NullLoginProvider is the plain one. */
interface TimeProvider
