package com.evvivan.view.activity.product.review;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

/**
 * 리뷰 정렬 방식.
 *
 *  - HIGH_RATE  : 평점 높은 순   → -rate, -createDate
 *  - LOW_RATE   : 평점 낮은 순   →  rate, -createDate
 *  - LATEST     : 최신 등록 순   → -createDate
 */
public enum ReviewSortOrder {
   /**
    * reqValue is a comma-separated sort list, and a leading minus means descending. The second
    * createDate key breaks ties between reviews with equal rates.
    */
   HIGH_RATE("-rate,-createDate"),
   LOW_RATE("rate,-createDate"),
   LATEST("-createDate");

   private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
   @NotNull
   private final String reqValue;

   ReviewSortOrder(String reqValue) {
      this.reqValue = reqValue;
   }

   @NotNull
   public final String getReqValue() {
      return this.reqValue;
   }

   @NotNull
   public static EnumEntries<ReviewSortOrder> getEntries() {
      return ENTRIES;
   }
}
