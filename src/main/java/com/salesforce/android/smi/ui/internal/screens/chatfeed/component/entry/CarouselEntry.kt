/*
 * Shows a carousel message as a horizontal pager of cards, with a row of page dots underneath.
 * CarouselEntry works out which card holds the option already chosen in the reply and opens the
 * pager on that card. It also scales and fades each page by its distance from the centre. Each
 * page is a CarouselCardItem, built from CarouselImage above CarouselTextColumn. IndicatorDots
 * uses the same PagerState to mark the current page, and a shared coroutine scope to animate to a
 * tapped dot. Any non-null reply disables every card's button and highlights the card matching the
 * first selected option; taps reach the caller only through onSelection.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed.component.entry

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ElevatedCard
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.liveRegion
import androidx.compose.ui.semantics.selectableGroup
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.Message
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.FileAsset
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem.TypedOptionItem
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.titleItem.TitleItem
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.titleItem.TitleItem.TitleItemWithInteractions
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.ChoicesFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.ChoicesFormat.CarouselFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.ChoicesResponseFormat.ChoicesResponseSelectionsFormat
import com.salesforce.android.smi.ui.R
import com.salesforce.android.smi.ui.internal.common.domain.extensions.tintable
import com.salesforce.android.smi.ui.internal.common.preview.ExcludeFromJacocoGeneratedReport
import com.salesforce.android.smi.ui.internal.theme.SMIDimens
import com.salesforce.android.smi.ui.internal.theme.SMITheme
import com.salesforce.android.smi.ui.internal.theme.branding
import com.salesforce.android.smi.ui.internal.theme.icons
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Builds a column fixed at 256dp wide, with the pager row above the dots row. The caller's
 * modifier is not applied to that outer Column; it is passed into the pager, each page Box, the
 * card contents and the dots instead.
 */
@Composable
public fun CarouselEntry(
    modifier: Modifier = Modifier,
    carousel: CarouselFormat,
    reply: Message?,
    onSelection: (TypedOptionItem.TitleOptionItem) -> Unit,
    dotsActiveColor: Color = MaterialTheme.branding.carousel.carouselProgressIndicatorActive,
    dotsInActiveColor: Color = MaterialTheme.branding.carousel.carouselProgressIndicatorInActive,
    dotsSize: Dp = 11.dp,
) {
    val optionItems = carousel.items
    // Only a reply whose content is ChoicesResponseSelectionsFormat counts as a selection. A null
    // reply or any other content leaves this null, so no card is preselected or highlighted.
    val choiceFormat = reply?.content as? ChoicesResponseSelectionsFormat
    // Only the first selected option is used, both for the starting page here and for the
    // highlight in CarouselCardItem; any later selections are ignored.
    val selectedOptionId = choiceFormat?.selectedOptions?.firstOrNull()?.optionId
    // The pager's animated scroll is a suspend call, and the dot click handlers cannot run it
    // directly. So they launch it in this scope, which stays tied to this composition.
    val scope = rememberCoroutineScope()
    // Example: with cards holding options [a], [b], [c] and a selected id of "b", indexOfFirst
    // returns 1, so the pager opens on the second card. If no card carries the id, the -1 is
    // raised to 0 and the first card is shown.
    val initialPage = if (selectedOptionId == null) 0 else optionItems.indexOfFirst { carouselItem ->
        carouselItem.interactionItems.any { interChoice ->
            selectedOptionId == interChoice.optionId
        }
    }.coerceAtLeast(0)

    // Because the state is remembered, initialPage only takes effect when the state is first
    // created. pageCount is read through a lambda, so it follows the current size of optionItems,
    // and an empty list gives zero pages.
    val pagerState = rememberPagerState(
        initialPage = initialPage,
        pageCount = {
            optionItems.size
        }
    )

    Column(
        modifier = Modifier.width(SMIDimens.Size.dp256),
    ) {
        Row(modifier = modifier.fillMaxWidth()) {
            HorizontalPager(
                state = pagerState,
                modifier = modifier
                    .weight(1f)
                    .semantics {
                        // An assertive live region makes accessibility services announce page
                        // changes right away. selectableGroup presents the pages as one group of
                        // selectable items.
                        liveRegion = LiveRegionMode.Assertive
                        selectableGroup()
                    }
            ) { page ->
                // Calculate the absolute offset to adjust the size
                val pageOffset = (pagerState.currentPage - page) + pagerState.currentPageOffsetFraction
                // Math.abs makes pages on either side shrink alike. Example: the centred page has
                // offset 0 and scale 1.0. A direct neighbour has offset ±1 and scale 0.75. A page
                // two away gets 0.5, and at offset 5 the value is -0.25, which the alpha clamp
                // below turns into 0.
                val scale = 0.75f + ((1f - Math.abs(pageOffset)) * 0.25f) // Scale down non-centered cards to 75%
                // The same scale value drives the size on both axes and the opacity. The clip uses
                // the same 16dp radius as the card inside it, so the scaled corners line up.
                Box(
                    modifier = modifier
                        .graphicsLayer {
                            scaleX = scale
                            scaleY = scale
                        }
                        .alpha(scale.coerceIn(0f, 1f))
                        .clip(RoundedCornerShape(SMIDimens.Radius.dp16)),
                ) {
                    // The image is looked up for each page from the carousel's image list. When no
                    // image matches the card's title image id, this gets null and the card shows a
                    // placeholder icon.
                    CarouselCardItem(
                        cornerRadius = SMIDimens.Radius.dp16,
                        modifier = modifier,
                        image = carousel.findImageByInteractionItem(optionItems[page]),
                        item = optionItems[page],
                        onSelection = onSelection,
                        reply = reply,
                    )
                }
            }
        }
        // The dots read the same pagerState as the pager, so the active dot follows swipes, and a
        // tap on a dot moves the pager.
        IndicatorDots(
            modifier = modifier,
            optionItems = optionItems,
            pagerState = pagerState,
            dotsActiveColor = dotsActiveColor,
            dotsInActiveColor = dotsInActiveColor,
            dotsSize = dotsSize,
            scope = scope,
        )
    }
}

/**
 * Works out the selection from reply the same way CarouselEntry does. A card counts as selected
 * when any of its interaction items carries the first selected option id.
 */
@Composable
private fun CarouselCardItem(
    cornerRadius: Dp,
    modifier: Modifier,
    image: FileAsset.ImageAsset?,
    item: TitleItemWithInteractions,
    onSelection: (TypedOptionItem.TitleOptionItem) -> Unit,
    reply: Message?
) {
    val choiceFormat = reply?.content as? ChoicesResponseSelectionsFormat
    val selectedOptionId = choiceFormat?.selectedOptions?.firstOrNull()?.optionId
    val isOptionChoiceSelected = item.interactionItems.any { it.optionId == selectedOptionId }
    // The card is 240x350dp with 8dp inner padding. A selected card gets a 3dp border in the
    // highlight colour; any other card keeps a zero-width transparent border, so the layout does
    // not shift when the selection changes.
    ElevatedCard(
        shape = RoundedCornerShape(cornerRadius),
        modifier = Modifier
            .width(SMIDimens.Size.dp240)
            .height(SMIDimens.Size.dp350)
            .padding(SMIDimens.Padding.dp8)
            .border(
                if (isOptionChoiceSelected) SMIDimens.Stroke.dp3 else SMIDimens.zero,
                if (isOptionChoiceSelected) MaterialTheme.branding.carousel.carouselSelectedHighlight else Color.Transparent,
                RoundedCornerShape(cornerRadius)
            ),
        colors = CardDefaults.elevatedCardColors(containerColor = MaterialTheme.branding.carousel.carouselBackground),
        elevation = CardDefaults.elevatedCardElevation(SMIDimens.Elevation.default)
    ) {
        // The image area is placed first and the text column after it, so the text column gets the
        // space the image leaves below it.
        CarouselImage(modifier, image, isOptionChoiceSelected)
        CarouselTextColumn(item, modifier, onSelection, reply)
    }
}

@Composable
private fun CarouselImage(modifier: Modifier, image: FileAsset.ImageAsset?, isOptionChoiceSelected: Boolean) {
    // fillMaxSize(0.60f) sizes the image area as a fraction of the card's space and leaves the
    // rest to the text. Content is centred, so the check icon added later sits over the middle of
    // the image.
    Box(
        modifier = modifier
            .background(MaterialTheme.branding.carousel.carouselImageBackground, RectangleShape)
            .fillMaxSize(0.60f)
            .fillMaxWidth(),
        contentAlignment = Alignment.Center
    ) {
        // The elvis fallback runs only when the image or its file is null; otherwise let returns
        // Unit, so the placeholder is not drawn. A present image is cropped to fill the width. It
        // drops to 20% opacity when this card is the selected one, so the check drawn over it
        // stands out.
        image?.file?.let { path ->
            val opacity = if (isOptionChoiceSelected) 0.20f else 1f
            AsyncImage(
                model = path,
                contentDescription = stringResource(R.string.smi_carousel_image_accessibility),
                modifier = modifier.fillMaxWidth(),
                contentScale = ContentScale.Crop,
                alpha = opacity
            )
        } ?: Icon(
            MaterialTheme.icons.placeholderImage,
            contentDescription = stringResource(R.string.smi_carousel_image_placeholder_accessibility),
            tint = MaterialTheme.branding.carousel.carouselButtonTextDisabled
                .tintable(MaterialTheme.icons.placeholderImage),
            modifier = Modifier.size(SMIDimens.Icon.dp72)
        )

        // Drawn after the image inside the centred Box, so it overlays the image. It is a 32dp
        // circle whose background colour shows through the 4dp padding around the check.
        if (isOptionChoiceSelected) {
            Icon(
                MaterialTheme.icons.check,
                contentDescription = stringResource(R.string.smi_carousel_selected_icon_accessibility),
                modifier = Modifier
                    .size(SMIDimens.Icon.dp32)
                    .background(
                        MaterialTheme.branding.carousel.carouselSelectedIconBackground,
                        CircleShape
                    )
                    .padding(SMIDimens.Padding.dp4),
                tint = MaterialTheme.branding.carousel.carouselSelectedIconForeground
                    .tintable(MaterialTheme.icons.check)
            )
        }
    }
}

/**
 * The outer Column fills what is left of the card and pushes content to the bottom. The inner
 * column takes the remaining height through weight(1f) and centres the title, which is one line
 * and ellipsised, and the optional subtitle, which is up to three lines. The button sits under
 * them.
 */
@Composable
private fun CarouselTextColumn(
    interactions: TitleItemWithInteractions,
    modifier: Modifier,
    onSelection: (TypedOptionItem.TitleOptionItem) -> Unit,
    reply: Message?
) {
    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(SMIDimens.Padding.dp8, SMIDimens.Padding.dp8, SMIDimens.Padding.dp8),
        verticalArrangement = Arrangement.Bottom,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Column(
            modifier = Modifier
                .weight(1f),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                text = interactions.titleItem.title,
                modifier = modifier.padding(bottom = SMIDimens.Padding.dp2),
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = MaterialTheme.typography.titleSmall
            )
            // A null subtitle simply leaves the title alone in the centred area.
            interactions.titleItem.subTitle?.let {
                Text(
                    text = it,
                    modifier = modifier,
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 3,
                    style = MaterialTheme.typography.bodySmall
                )
            }
        }
        // Only the first interaction item becomes a button; a card with no interaction items has
        // no button. The button stays enabled only while reply is null, so once any reply exists,
        // every card's button is disabled, not only the chosen one. Its text also switches to the
        // disabled colour.
        interactions.interactionItems.firstOrNull()?.let { item ->
            TextButton(
                onClick = { onSelection(item) },
                modifier = modifier,
                enabled = reply == null,
            ) {
                Text(
                    color = when (reply) {
                        null -> MaterialTheme.branding.carousel.carouselButtonText
                        else -> MaterialTheme.branding.carousel.carouselButtonTextDisabled
                    },
                    text = item.titleItem.title,
                    textAlign = TextAlign.Center,
                    maxLines = 1,
                )
            }
        }
    }
}

/**
 * Draws one dot per card, centred in a full-width row. The dot whose index equals
 * pagerState.currentPage uses the active colour, and all others use the inactive colour.
 */
@Composable
private fun IndicatorDots(
    modifier: Modifier,
    optionItems: List<TitleItemWithInteractions>,
    pagerState: PagerState,
    dotsActiveColor: Color,
    dotsInActiveColor: Color,
    dotsSize: Dp,
    scope: CoroutineScope,
) {
    Row(
        modifier = modifier.wrapContentHeight().fillMaxWidth(),
        horizontalArrangement = Arrangement.Center,
    ) {
        repeat(optionItems.size) { index ->
            val color = if (pagerState.currentPage == index) dotsActiveColor else dotsInActiveColor
            // The 2dp padding comes before the clip, so it spaces the dots apart without being
            // drawn. Clipping to a circle before the size and background turns the square
            // background into a round dot. Clicks start an animated scroll in the shared scope,
            // because animateScrollToPage suspends.
            Box(
                modifier
                    .padding(SMIDimens.Padding.dp2)
                    .clip(CircleShape)
                    .size(dotsSize)
                    .background(color, RectangleShape)
                    .clickable { scope.launch { pagerState.animateScrollToPage(index) } }
            )
        }
    }
}

/**
 * Preview with three cards and no reply, so all buttons are enabled and no card is highlighted.
 * With an empty images list, no image can match, so every card shows the placeholder icon.
 */
@ExcludeFromJacocoGeneratedReport
@Composable
@Preview
private fun CarouselEntryPreview() {
    SMITheme {
        CarouselEntry(
            carousel = ChoicesFormat.CarouselFormat(
                listOf(
                    TitleItemWithInteractions(
                        titleItem = TitleItem.TitleImageItem(imageId = "", title = "This is a title that is slightly longer", subTitle = "This is a subtitle"),
                        interactionItems = listOf(
                            TypedOptionItem.TitleOptionItem(
                                optionId = "optionId",
                                titleItem = TitleItem.TitleImageItem(imageId = "", title = "Card 1", subTitle = "Subtitle 1")
                            ),
                        )
                    ),
                    TitleItemWithInteractions(
                        titleItem = TitleItem.TitleImageItem(imageId = "", title = "Card #2", subTitle = null),
                        interactionItems = listOf(
                            TypedOptionItem.TitleOptionItem(
                                optionId = "optionId",
                                titleItem = TitleItem.TitleImageItem(imageId = "", title = "Card 2", subTitle = "Subtitle 2")
                            ),
                        )
                    ),
                    TitleItemWithInteractions(
                        titleItem = TitleItem.TitleImageItem(imageId = "", title = "Card #3", subTitle = null),
                        interactionItems = listOf(
                            TypedOptionItem.TitleOptionItem(
                                optionId = "optionId",
                                titleItem = TitleItem.TitleImageItem(imageId = "", title = "Card 3", subTitle = "Subtitle 3")
                            ),
                        )
                    )
                ),
                images = emptyList(),
            ),
            reply = null,
            onSelection = {}
        )
    }
}

/**
 * Two-card variant of the preview above, again with no reply and no images. It shows the pager and
 * dots with fewer pages and with a subtitle on each card.
 */
@ExcludeFromJacocoGeneratedReport
@Composable
@Preview
private fun CarouselEntryShortPreview() {
    SMITheme {
        CarouselEntry(
            carousel = ChoicesFormat.CarouselFormat(
                listOf(
                    TitleItemWithInteractions(
                        titleItem = TitleItem.TitleImageItem(imageId = "", title = "Card #1", subTitle = "Subtitle 1"),
                        interactionItems = listOf(
                            TypedOptionItem.TitleOptionItem(
                                optionId = "optionId",
                                titleItem = TitleItem.TitleImageItem(imageId = "", title = "Card 1", subTitle = "Subtitle 1")
                            ),
                        )
                    ),
                    TitleItemWithInteractions(
                        titleItem = TitleItem.TitleImageItem(imageId = "", title = "Card #2", subTitle = "Subtitle 2"),
                        interactionItems = listOf(
                            TypedOptionItem.TitleOptionItem(
                                optionId = "optionId",
                                titleItem = TitleItem.TitleImageItem(imageId = "", title = "Card 2", subTitle = "Subtitle 2")
                            ),
                        )
                    )
                ),
                images = emptyList(),
            ),
            reply = null,
            onSelection = {}
        )
    }
}

/** The image of a card: the one its title image names. */
private fun CarouselFormat.findImageByInteractionItem(
    card: TitleItem.TitleItemWithInteractions,
): FileAsset.ImageAsset? = images.firstOrNull { it.id == card.titleItem.imageId }
