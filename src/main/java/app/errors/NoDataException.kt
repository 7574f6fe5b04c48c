package app.errors

/** A load that succeeded but brought back nothing to show (for example, an empty station list). */
class NoDataException(message: String? = null) : Exception(message)
