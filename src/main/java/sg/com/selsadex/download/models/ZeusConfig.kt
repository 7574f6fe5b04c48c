package sg.com.selsadex.download.models

/**
 * Settings of the download engine: how many downloads run at once.
 */
class ZeusConfig(val concurrencyLimit: Int = 3)
