package com.evvivan.view.fragment.product.detailtab

import androidx.compose.runtime.Composable
import app.review.photopreview.ReviewPhotoPreviewView

/**
 * 상품 상세 리뷰 탭의 리뷰 사진 미리보기
 */
internal val lambda1: @Composable () -> Unit = {
    ReviewPhotoPreviewView()
}
