package com.salesforce.android.smi.core.internal.data.local.dao;

import O7.k_2;

import x.e_2;
import x.m;

// Dispatches to one of the relationship callbacks of ConversationDao_Impl, chosen by caseIndex.
public final class ConversationDaoSwitchFunction implements k_2 {
  /**
   * Fixed at construction. Each value selects one callback: 0–28 map to fetchRelationship0–28, and
   * any other value, including negatives, falls to the default branch and runs
   * fetchRelationship29.
   */
  public final int caseIndex;
  public final ConversationDao_Impl dao;

  /**
   * Existing instances depend on the numbering in invoke, so renumbering or reordering the cases
   * silently changes which callback they run.
   */
  public ConversationDaoSwitchFunction(ConversationDao_Impl conversationDao_Impl, int i4) {
    this.caseIndex = i4;
    this.dao = conversationDao_Impl;
  }

  @Override
  public final Object invoke(Object obj) {
    Object objA;
    // The cast depends on the case. Cases 0, 5, 11, 20, 26 and the default expect m, and every
    // other case expects e_2. Passing the other type throws ClassCastException.
    switch (this.caseIndex) {
      case 0:
        objA = ConversationDao_Impl.fetchRelationship0(this.dao, (m) obj);
        break;
      case 1:
        objA = ConversationDao_Impl.fetchRelationship1(this.dao, (e_2) obj);
        break;
      case 2:
        objA = ConversationDao_Impl.fetchRelationship2(this.dao, (e_2) obj);
        break;
      case 3:
        objA = ConversationDao_Impl.fetchRelationship3(this.dao, (e_2) obj);
        break;
      case 4:
        objA = ConversationDao_Impl.fetchRelationship4(this.dao, (e_2) obj);
        break;
      case 5:
        objA = ConversationDao_Impl.fetchRelationship5(this.dao, (m) obj);
        break;
      case 6:
        objA = ConversationDao_Impl.fetchRelationship6(this.dao, (e_2) obj);
        break;
      case 7:
        objA = ConversationDao_Impl.fetchRelationship7(this.dao, (e_2) obj);
        break;
      case 8:
        objA = ConversationDao_Impl.fetchRelationship8(this.dao, (e_2) obj);
        break;
      case 9:
        objA = ConversationDao_Impl.fetchRelationship9(this.dao, (e_2) obj);
        break;
      case 10:
        objA = ConversationDao_Impl.fetchRelationship10(this.dao, (e_2) obj);
        break;
      case 11:
        objA = ConversationDao_Impl.fetchRelationship11(this.dao, (m) obj);
        break;
      case 12:
        objA = ConversationDao_Impl.fetchRelationship12(this.dao, (e_2) obj);
        break;
      case 13:
        objA = ConversationDao_Impl.fetchRelationship13(this.dao, (e_2) obj);
        break;
      case 14:
        objA = ConversationDao_Impl.fetchRelationship14(this.dao, (e_2) obj);
        break;
      case 15:
        objA = ConversationDao_Impl.fetchRelationship15(this.dao, (e_2) obj);
        break;
      case 16:
        objA = ConversationDao_Impl.fetchRelationship16(this.dao, (e_2) obj);
        break;
      case 17:
        objA = ConversationDao_Impl.fetchRelationship17(this.dao, (e_2) obj);
        break;
      case 18:
        objA = ConversationDao_Impl.fetchRelationship18(this.dao, (e_2) obj);
        break;
      case 19:
        objA = ConversationDao_Impl.fetchRelationship19(this.dao, (e_2) obj);
        break;
      case 20:
        objA = ConversationDao_Impl.fetchRelationship20(this.dao, (m) obj);
        break;
      case 21:
        objA = ConversationDao_Impl.fetchRelationship21(this.dao, (e_2) obj);
        break;
      case 22:
        objA = ConversationDao_Impl.fetchRelationship22(this.dao, (e_2) obj);
        break;
      case 23:
        objA = ConversationDao_Impl.fetchRelationship23(this.dao, (e_2) obj);
        break;
      case 24:
        objA = ConversationDao_Impl.fetchRelationship24(this.dao, (e_2) obj);
        break;
      case 25:
        objA = ConversationDao_Impl.fetchRelationship25(this.dao, (e_2) obj);
        break;
      case 26:
        objA = ConversationDao_Impl.fetchRelationship26(this.dao, (m) obj);
        break;
      case 27:
        objA = ConversationDao_Impl.fetchRelationship27(this.dao, (e_2) obj);
        break;
      case 28:
        objA = ConversationDao_Impl.fetchRelationship28(this.dao, (e_2) obj);
        break;
      default:
        objA = ConversationDao_Impl.fetchRelationship29(this.dao, (m) obj);
        break;
    }
    // The callback's result is passed through unchanged, with no null check.
    return objA;
  }
}
