package app.model;

import java.util.List;
import java.util.Map;

/** The device storage disclosures JSON of IAB vendors: {"disclosures":[{...}]}. */
public final class Disclosures {
    public List<Map<String, Object>> disclosures;
}
