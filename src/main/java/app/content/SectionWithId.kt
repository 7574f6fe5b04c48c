package app.content

// A section that also keeps track of an id
class SectionWithId(
    override val sectionTitle: String,
    override val list: List<HomeSectionContent>,
    var sectionId: String? = "1"
): HomeSection()
