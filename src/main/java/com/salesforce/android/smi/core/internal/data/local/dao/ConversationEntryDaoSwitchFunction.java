package com.salesforce.android.smi.core.internal.data.local.dao;

import O7.k_2;

import x.e_2;
import x.m;

// Dispatches to one of the relationship callbacks of ConversationEntryDao_Impl, chosen by caseIndex.
public final class ConversationEntryDaoSwitchFunction implements k_2 {
  /**
   * Fixed at construction. Values 0–27 map to fetchRelationship0–27 of ConversationEntryDao_Impl,
   * and any other value, including negatives, falls to the default branch and runs
   * fetchRelationship28.
   */
  public final int caseIndex;
  public final ConversationEntryDao_Impl entryDao;

  /**
   * Callers rely on this numbering, so inserting or reordering a case shifts the callback every
   * later index reaches.
   */
  public ConversationEntryDaoSwitchFunction(ConversationEntryDao_Impl conversationEntryDao_Impl, int i4) {
    this.caseIndex = i4;
    this.entryDao = conversationEntryDao_Impl;
  }

  @Override
  public final Object invoke(Object obj) {
    Object objL;
    // Cases 4, 5, 9, 17, 20, 24 and 25 cast to m, and all others, including the default, cast to
    // e_2. This differs from ConversationDaoSwitchFunction, whose default expects m. A mismatched
    // argument throws ClassCastException.
    switch (this.caseIndex) {
      case 0:
        objL = ConversationEntryDao_Impl.fetchRelationship0(this.entryDao, (e_2) obj);
        break;
      case 1:
        objL = ConversationEntryDao_Impl.fetchRelationship1(this.entryDao, (e_2) obj);
        break;
      case 2:
        objL = ConversationEntryDao_Impl.fetchRelationship2(this.entryDao, (e_2) obj);
        break;
      case 3:
        objL = ConversationEntryDao_Impl.fetchRelationship3(this.entryDao, (e_2) obj);
        break;
      case 4:
        objL = ConversationEntryDao_Impl.fetchRelationship4(this.entryDao, (m) obj);
        break;
      case 5:
        objL = ConversationEntryDao_Impl.fetchRelationship5(this.entryDao, (m) obj);
        break;
      case 6:
        objL = ConversationEntryDao_Impl.fetchRelationship6(this.entryDao, (e_2) obj);
        break;
      case 7:
        objL = ConversationEntryDao_Impl.fetchRelationship7(this.entryDao, (e_2) obj);
        break;
      case 8:
        objL = ConversationEntryDao_Impl.fetchRelationship8(this.entryDao, (e_2) obj);
        break;
      case 9:
        objL = ConversationEntryDao_Impl.fetchRelationship9(this.entryDao, (m) obj);
        break;
      case 10:
        objL = ConversationEntryDao_Impl.fetchRelationship10(this.entryDao, (e_2) obj);
        break;
      case 11:
        objL = ConversationEntryDao_Impl.fetchRelationship11(this.entryDao, (e_2) obj);
        break;
      case 12:
        objL = ConversationEntryDao_Impl.fetchRelationship12(this.entryDao, (e_2) obj);
        break;
      case 13:
        objL = ConversationEntryDao_Impl.fetchRelationship13(this.entryDao, (e_2) obj);
        break;
      case 14:
        objL = ConversationEntryDao_Impl.fetchRelationship14(this.entryDao, (e_2) obj);
        break;
      case 15:
        objL = ConversationEntryDao_Impl.fetchRelationship15(this.entryDao, (e_2) obj);
        break;
      case 16:
        objL = ConversationEntryDao_Impl.fetchRelationship16(this.entryDao, (e_2) obj);
        break;
      case 17:
        objL = ConversationEntryDao_Impl.fetchRelationship17(this.entryDao, (m) obj);
        break;
      case 18:
        objL = ConversationEntryDao_Impl.fetchRelationship18(this.entryDao, (e_2) obj);
        break;
      case 19:
        objL = ConversationEntryDao_Impl.fetchRelationship19(this.entryDao, (e_2) obj);
        break;
      case 20:
        objL = ConversationEntryDao_Impl.fetchRelationship20(this.entryDao, (m) obj);
        break;
      case 21:
        objL = ConversationEntryDao_Impl.fetchRelationship21(this.entryDao, (e_2) obj);
        break;
      case 22:
        objL = ConversationEntryDao_Impl.fetchRelationship22(this.entryDao, (e_2) obj);
        break;
      case 23:
        objL = ConversationEntryDao_Impl.fetchRelationship23(this.entryDao, (e_2) obj);
        break;
      case 24:
        objL = ConversationEntryDao_Impl.fetchRelationship24(this.entryDao, (m) obj);
        break;
      case 25:
        objL = ConversationEntryDao_Impl.fetchRelationship25(this.entryDao, (m) obj);
        break;
      case 26:
        objL = ConversationEntryDao_Impl.fetchRelationship26(this.entryDao, (e_2) obj);
        break;
      case 27:
        objL = ConversationEntryDao_Impl.fetchRelationship27(this.entryDao, (e_2) obj);
        break;
      default:
        objL = ConversationEntryDao_Impl.fetchRelationship28(this.entryDao, (e_2) obj);
        break;
    }
    // The callback's result is returned as is, with no null check.
    return objL;
  }
}
