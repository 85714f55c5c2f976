// Stand-in for Fabric API: only what the mod calls.
package net.fabricmc.fabric.api.datagen.v1;

public final class FabricPackOutput {
    private final String modId;

    public FabricPackOutput(String modId) {
        this.modId = modId;
    }

    public String getModId() {
        return modId;
    }
}
