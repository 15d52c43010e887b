package consent;

/** A detail page of the privacy center; ClickHandler kind 0 goes back from it. */
public final class ConsentDetailFragment extends BaseConsentFragment {
}
