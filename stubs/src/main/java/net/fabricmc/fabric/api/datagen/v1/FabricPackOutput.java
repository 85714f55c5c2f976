// Stand-in for Fabric API.
package net.fabricmc.fabric.api.datagen.v1;

/** The pack of one mod. */
public record FabricPackOutput(String modId) {
}
