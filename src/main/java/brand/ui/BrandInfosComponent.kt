/*
 * Shows a brand's information as a white, vertically scrolling column: a small centered icon, the
 * brand name, and then six label/value rows. Each row is drawn by the private section helper.
 * BrandInfosComponent owns the scroll position and the outer padding, and passes each row a label
 * string resource and one field of BrandInfo. The helper swaps an empty value for a placeholder
 * text. The only state kept across recompositions is the remembered scroll offset.
 */
package brand.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import app.brand.resources.BrandDimens
import app.res.DrawableRes
import app.res.FontRes
import app.res.StringRes
import app.ui.theme.EvvivanPalette as AppPalette
import app.brand.BrandInfo

// ---------------------------------------------------------------------------
// 브랜드 정보
//   브랜드 아이콘, 브랜드명, 셀러 정보 6 항목을 세로 스크롤로 표시.
// ---------------------------------------------------------------------------
@Composable
fun BrandInfosComponent(
    modifier: Modifier = Modifier,
    brandInfo: BrandInfo,
) {
    // The scroll offset is remembered across recompositions and handed to verticalScroll below, so
    // the list keeps its position when brandInfo changes.
    val scrollState = rememberScrollState()
    // This value is read once so that the start and end insets stay equal.
    val contentHorizontalPadding = dimensionResource(id = BrandDimens.brand_info_horizontal_padding)

    // Padding comes before verticalScroll, so the insets stay fixed while the content scrolls
    // inside them. No bottom padding is set here, so the last row's own bottom padding ends the
    // list.
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(AppPalette.white)
            .padding(
                start = contentHorizontalPadding,
                top = dimensionResource(id = BrandDimens.brand_info_top_padding),
                end = contentHorizontalPadding,
            )
            .verticalScroll(scrollState),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // 상단 브랜드 아이콘
        Image(
            painter = painterResource(id = DrawableRes.ic_brand_black),
            contentDescription = null,
            contentScale = ContentScale.Inside,
            modifier = Modifier.size(size = 14.dp),
        )

        // This 6 dp gap separates the 14 dp icon from the brand name.
        Spacer(modifier = Modifier.height(height = 6.dp))

        Text(
            text = brandInfo.brandName,
            color = AppPalette.black,
            fontFamily = FontFamily(
                Font(FontRes.notosans_medium),
            ),
            fontSize = 18.sp,
            letterSpacing = (-0.01).em,
            textAlign = TextAlign.Center,
        )

        // This 32 dp gap separates the name header from the seller rows.
        Spacer(modifier = Modifier.height(height = 32.dp))

        // 셀러 정보 블록 (상호명 / 연락처 / 카카오 / 이메일 / 주소 / 반송지)
        InfoSectionComponent(
            label = stringResource(id = StringRes.brand_info_seller),
            value = brandInfo.brandName,
        )
        InfoSectionComponent(
            label = stringResource(id = StringRes.brand_info_seller_number),
            value = brandInfo.sellerNumber,
        )
        InfoSectionComponent(
            label = stringResource(id = StringRes.brand_info_seller_kakao),
            value = brandInfo.kakaoId,
        )
        InfoSectionComponent(
            label = stringResource(id = StringRes.brand_info_seller_email),
            value = brandInfo.email,
        )
        // Each label is resolved from string resources during composition, so the labels follow
        // the current configuration's language.
        InfoSectionComponent(
            label = stringResource(id = StringRes.brand_info_seller_address),
            value = brandInfo.address,
        )
        InfoSectionComponent(
            label = stringResource(id = StringRes.brand_info_seller_readdress),
            value = brandInfo.returnAddress,
        )
    }
}

/**
 * Draws one label above its value in a full-width, start-aligned column. The bottom padding from
 * the dimension resource spaces consecutive rows apart.
 */
@Composable
private fun InfoSectionComponent(
    modifier: Modifier = Modifier,
    label: String,
    value: String,
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(bottom = dimensionResource(id = BrandDimens.brand_info_section_bottom_padding)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The label Text is sized to its content and placed at the column's start. Centered
        // alignment only shows when a long label wraps onto several lines.
        Text(
            text = label,
            color = AppPalette.black,
            fontFamily = FontFamily(
                Font(FontRes.notosans_medium),
            ),
            fontSize = 14.sp,
            letterSpacing = (-0.05).em,
            textAlign = TextAlign.Center,
        )

        Spacer(modifier = Modifier.height(height = (6.dp)))

        // 값이 비어 있으면 빈 값 안내 문구로 대체.
        val displayValue = if (value.isEmpty()) {
            // Only a zero-length value takes this branch. A value made only of spaces goes to the
            // formatted branch and shows as blank text.
            stringResource(id = StringRes.brand_info_empty_text)
        } else {
            // The value is passed as a format argument, so the text shown is the resource's
            // pattern with the value substituted into it.
            stringResource(id = StringRes.brand_info_content, value)
        }

        // Regular weight, gray color and a 13 sp size set the value apart from its 14 sp
        // medium-weight label.
        Text(
            text = displayValue,
            color = AppPalette.gray09,
            fontFamily = FontFamily(
                Font(FontRes.notosans_regular),
            ),
            fontSize = 13.sp,
            letterSpacing = (-0.05).em,
            textAlign = TextAlign.Start,
        )
    }
}
