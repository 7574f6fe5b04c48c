package app.contact

/** Where the help entry of the settings sends the user. */
object ContactUrls {
    private const val CONTACT_URL = "https://northwind.example/contact-us?platform=mobile"

    @JvmStatic
    fun contactUrl(): String = CONTACT_URL
}
