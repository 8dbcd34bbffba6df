// Stand-in for the base mod's (com.mraof.minestuck) GristAmount: an amount of one grist type.
package com.mraof.minestuck.alchemy;

public class GristAmount {

    private final GristType type;
    private final int amount;

    public GristAmount(GristType type, int amount) {
        this.type = type;
        this.amount = amount;
    }

    public GristType getType() {
        return type;
    }

    public int getAmount() {
        return amount;
    }
}
