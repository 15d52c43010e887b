package com.salesforce.android.smi.core.internal.data.local.dao;

import O7.k_2;

import x.e_2;
import x.m;

// Dispatches to one of the relationship callbacks of ConversationDao_Impl, chosen by caseIndex.
public final class ConversationDaoLookupFunction implements k_2 {
  /**
   * Numbering restarts at 0 here, so index n runs fetchRelationship(30 + n). For example, 4 runs
   * fetchRelationship34, and any value outside 0–4 runs fetchRelationship35.
   */
  public final int caseIndex;
  public final ConversationDao_Impl dao;

  public ConversationDaoLookupFunction(ConversationDao_Impl conversationDao_Impl, int i4) {
    this.caseIndex = i4;
    this.dao = conversationDao_Impl;
  }

  @Override
  public final Object invoke(Object obj) {
    Object objK;
    // Case 0 and the default take m, and cases 1–4 take e_2. A mismatched argument throws
    // ClassCastException.
    switch (this.caseIndex) {
      case 0:
        objK = ConversationDao_Impl.fetchRelationship30(this.dao, (m) obj);
        break;
      case 1:
        objK = ConversationDao_Impl.fetchRelationship31(this.dao, (e_2) obj);
        break;
      case 2:
        objK = ConversationDao_Impl.fetchRelationship32(this.dao, (e_2) obj);
        break;
      case 3:
        objK = ConversationDao_Impl.fetchRelationship33(this.dao, (e_2) obj);
        break;
      case 4:
        objK = ConversationDao_Impl.fetchRelationship34(this.dao, (e_2) obj);
        break;
      default:
        objK = ConversationDao_Impl.fetchRelationship35(this.dao, (m) obj);
        break;
    }
    return objK;
  }
}
