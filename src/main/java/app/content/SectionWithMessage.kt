package app.content

// A section that also carries a custom message
class SectionWithMessage (
    override val sectionTitle: String,
    override val list: List<HomeSectionContent>,
    val message: String = ""
): HomeSection()
