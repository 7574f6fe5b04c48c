/*
 * Renders a titled section in which a scrollable row of category tabs decides which category's
 * podcasts fill a horizontal list below a thin divider. HorizontalTabbedPagerContainer shows the
 * title and pager only for non-empty data. HorizontalTabbedPager owns the selected index and the
 * list scroll state, and passes the index down to CategoriesTabs, which builds one CategoryTab per
 * SyviTiaData entry. A tab click updates the local selection, reports SectionEvent.IndexSelected
 * to the caller and scrolls the podcast row back to its start. Every index passed around is a
 * position in the full ContentItem list, not a tab position.
 */
package app.tabs

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ScrollableTabRow
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import kotlinx.coroutines.launch
import listitems.ListItemPodcastKt.ListItemFeaturedPodcast
import listitems.ListItemPodcastKt.ListItemSeeAllPodcast
import androidx.compose.runtime.currentComposer
import app.content.ContainerItem
import app.content.ContentItem
import app.content.PodcastEpisodeData
import app.content.SyviTiaData
import app.content.HeaderListSection
import app.sections.SectionEvent
import app.podcast.util2.DrawableIds
import ui.theme.AppTheme
import ui.theme.categoryTabTextStyle
import ui.theme.sectionTitleTextStyle

/**
 * Shows the tabs for list and, when the selected entry is a SyviTiaData, that entry's podcast row.
 * The list must be non-empty, because list[selectedIndex] is read on every composition and
 * lastIndex is -1 for an empty list.
 */
@Composable
private fun HorizontalTabbedPager(
    list: List<ContentItem>,
    container: ContainerItem,
    initialSelectedIndex: Int,
    onItemClick: (SectionEvent) -> Unit,
) {
    // Keyed on nothing, so later changes to initialSelectedIndex are ignored after first
    // composition. The value is clamped to the last index of list before use, because the content
    // below indexes list with it directly.
    val selectedIndexState = remember { mutableStateOf(initialSelectedIndex) }
    // With three entries and an initial index of 5, selectedIndex becomes 2. coerceAtMost only
    // bounds the value from above, so a negative index is passed through unchanged.
    val selectedIndex = selectedIndexState.value.coerceAtMost(list.lastIndex)
    // scrollToItem is a suspend function, so the click handler needs a scope tied to this
    // composition to launch it.
    val coroutineScope = rememberCoroutineScope()

    // A single state is shared by every category's row, so after a category switch the new row
    // would keep the previous row's scroll offset unless the click handler resets it.
    val listState = rememberLazyListState()

    Column(modifier = Modifier.fillMaxWidth()) {
        // Tabs
        CategoriesTabs(
            data = list,
            selectedIndex = selectedIndex,
            onTabClick = { index ->
                selectedIndexState.value = index
                onItemClick(SectionEvent.IndexSelected(index))
                coroutineScope.launch {
                    listState.scrollToItem(0) // Show the new category's row from its first item
                }
            }
        )

        // Padding is applied before background, so the 2 dp divider is inset by contentPadding on
        // both sides rather than spanning the full width.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = AppTheme.dimen.contentPadding)
                .height(2.dp)
                .background(AppTheme.color.divider)
        )


        // Content
        when (val selectedItem = list[selectedIndex]) {
            is SyviTiaData -> {
                val data = selectedItem.list


                // LazyRow with the selected category's podcasts
                LazyRow(
                    modifier = Modifier.fillMaxWidth().padding(top = AppTheme.dimen.contentPadding),
                    state = listState,
                    contentPadding = PaddingValues(start = AppTheme.dimen.contentPadding),
                ) {
                    // Items that are not PodcastEpisodeData render nothing but still take a slot
                    // in the row.
                    items(data) { podcastItem ->
                        when(podcastItem) {
                            is PodcastEpisodeData ->  ListItemFeaturedPodcast(
                                Modifier.size(AppTheme.dimen.podcastItemSize),
                                AppTheme.dimen.contentPadding.value,
                                podcastItem,
                                onItemClick, currentComposer, 0
                            )
                            else -> {}
                        }
                    }
                    // The see-all tile is appended after the podcasts only for HeaderListSection
                    // containers, and it receives the whole selected category rather than a single
                    // podcast.
                    if (container is HeaderListSection) {
                        item {
                            ListItemSeeAllPodcast(AppTheme.dimen.contentPadding.value, selectedItem, onItemClick, currentComposer, 0)
                        }
                    }
                }
            }
            else -> {}
        }
    }
}

@Composable
fun CategoriesTabs(
    data: List<ContentItem>,
    selectedIndex: Int,
    onTabClick: (index: Int) -> Unit
) {
    // ScrollableTabRow counts only the tabs it emits, while selectedIndex is a list index, so the
    // count of SyviTiaData entries before it gives the tab position. For [category, other,
    // category] with selectedIndex 2, take(2) holds one category, so tab position 1 is marked.
    ScrollableTabRow(
        selectedTabIndex = data.take(selectedIndex).count { it is SyviTiaData },
        modifier = Modifier.fillMaxWidth().padding(vertical = AppTheme.dimen.tabSpacing),
        backgroundColor = Color.Transparent,
        contentColor = Color.Transparent,
        edgePadding = AppTheme.dimen.contentPadding,
        divider = {}
    ) {
        // Entries of other types emit no tab, but index still counts them. As a result each tab
        // reports its list index to onTabClick, and CategoryTab compares against that same list
        // index.
        data.forEachIndexed { index, item ->
            when (item) {
                is SyviTiaData -> {
                    // Custom Tab for each category with category-specific image
                    CategoryTab(
                        category = item,
                        index = index,
                        selectedIndex = selectedIndex,
                        onTabClick = onTabClick,
                    )
                }
            }
        }
    }
}

@Composable
fun CategoryTab(
    category: SyviTiaData,
    index: Int,
    selectedIndex: Int,
    onTabClick: (Int) -> Unit
) {
    val isSelected = selectedIndex == index
    val shape = MaterialTheme.shapes.medium
    // Clipping comes before clickable, which keeps the click ripple inside the tab's shape.
    val tabModifier = Modifier
        .width(AppTheme.dimen.tabWidth)
        .height(AppTheme.dimen.tabHeight)
        .clip(shape)
    // The selected tab gets a border
    val borderedModifier = if (isSelected) {
        tabModifier.border(BorderStroke(2.dp, AppTheme.color.accent), shape)
    } else {
        tabModifier
    }
    // Padding follows clickable, so the padded margin still belongs to the touch area.
    Column(
        modifier = borderedModifier
            .clickable { onTabClick(index) }
            .padding(AppTheme.dimen.tabSpacing),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The fallback painter is shown when the icon URL is null, and the error painter when
        // loading fails. The accent tint recolors the loaded image and the placeholder alike.
        AsyncImage(
            modifier = Modifier
                .padding(bottom = AppTheme.dimen.tabSpacing)
                .size(AppTheme.dimen.tabIconSize),
            model = category.icon.url,
            contentDescription = "Category Tab Icon",
            fallback = painterResource(DrawableIds.categoryIconFallback),
            error = painterResource(DrawableIds.categoryIconFallback),
            colorFilter = ColorFilter.tint(AppTheme.color.accent)
        )
        Text(
            textAlign = TextAlign.Center,
            text = category.title,
            maxLines = 2,
            style = categoryTabTextStyle()
        )
    }
}

/**
 * Always lays out the section with its top spacing, but adds the title and pager only for
 * non-empty data, which keeps the pager's non-empty precondition. Empty data leaves just an empty
 * column padded by sectionSpacing.
 */
@Composable
fun HorizontalTabbedPagerContainer(
    title: String,
    data: List<ContentItem>,
    container: ContainerItem,
    initialSelectedIndex: Int,
    itemOnClickListener: (SectionEvent) -> Unit,
) {
    Column(modifier = Modifier.fillMaxWidth().padding(top = AppTheme.dimen.sectionSpacing)) {
        if (data.isNotEmpty()) {
            Text(title,
                modifier = Modifier.fillMaxWidth().padding(horizontal = AppTheme.dimen.contentPadding),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = sectionTitleTextStyle())
            // initialSelectedIndex only seeds the pager's first composition, because its state is
            // remembered without a key; later values are ignored.
            HorizontalTabbedPager(data, container, initialSelectedIndex, itemOnClickListener)
        }
    }
}
