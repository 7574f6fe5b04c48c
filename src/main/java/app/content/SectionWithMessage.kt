package app.content

// A section that also carries a custom message
class SectionWithMessage (
    val sectionTitle: String,
    val list: List<ContentItem>,
    val message: String = ""
): HomeSection()
