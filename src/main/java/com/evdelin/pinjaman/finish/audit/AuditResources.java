/*
 * Holds two parallel arrays of resource ids, four selector drawables and four strings, where the
 * entry at one index of each array belongs to the same item. The getters hand out the arrays
 * themselves, so a caller that writes into them changes this object's data.
 */
package com.evdelin.pinjaman.finish.audit;

import com.bkx408111j.baikaxianjin.R;

public class AuditResources {


    private final int[] iconIds = {
            R.drawable.no_ai_selector,
            R.drawable.no_credit_selector,
            R.drawable.no_supermarker_selector,
            R.drawable.no_person_selector
    };

    private final int[] textIds = {
            R.string.n_audit_ai_text,
            R.string.n_audit_credit_text,
            R.string.n_audit_supermarket_text,
            R.string.n_audit_person_text
    };

    public int[] getIconIds() {
        return iconIds;
    }

    public int[] getTextIds() {
        return textIds;
    }
}
