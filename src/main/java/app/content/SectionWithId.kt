package app.content

// A section that also keeps track of an id
class SectionWithId(
    val sectionTitle: String,
    val list: List<ContentItem>,
    var sectionId: String? = "1"
): HomeSection() {
    /** The section's entries, as the radio listing reads them. */
    val items: List<ContentItem> get() = list
}
