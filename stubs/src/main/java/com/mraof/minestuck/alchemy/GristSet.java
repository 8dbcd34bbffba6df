// Stand-in for the base mod's (com.mraof.minestuck) GristSet: amounts of grist, one a type.
package com.mraof.minestuck.alchemy;

import java.util.LinkedHashMap;
import java.util.Map;

public class GristSet {

    private final Map<GristType, Integer> amounts = new LinkedHashMap<>();

    public GristSet(GristType type, int amount) {
        addGrist(type, amount);
    }

    public GristSet addGrist(GristType type, int amount) {
        amounts.merge(type, amount, Integer::sum);
        return this;
    }

    // multiplies every amount in place
    public GristSet scaleGrist(int scale) {
        amounts.replaceAll((type, amount) -> amount * scale);
        return this;
    }

    public GristAmount[] getArray() {
        return amounts.entrySet().stream().map(e -> new GristAmount(e.getKey(), e.getValue())).toArray(GristAmount[]::new);
    }
}
