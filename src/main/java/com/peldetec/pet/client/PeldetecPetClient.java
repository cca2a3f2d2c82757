/*
 * Client entry point that sets up the companion and wires it into two Fabric events. At startup it
 * obtains the shared config, registers the companion model layer and a toggle key. At the end of
 * every client tick it handles toggle presses, flipping, saving and announcing companionVisible,
 * and then advances CompanionManager. After entities are drawn each frame, CompanionRenderer draws
 * the companion using a partial-tick value, so what it shows depends on the state the tick
 * callback updated.
 */
package com.peldetec.pet.client;

import com.peldetec.pet.client.companion.CompanionManager;
import com.peldetec.pet.client.config.ModConfig;
import com.peldetec.pet.client.rendering.CompanionModel;
import com.peldetec.pet.client.rendering.CompanionRenderer;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.client.rendering.v1.EntityModelLayerRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.world.WorldRenderEvents;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_3675;

public class PeldetecPetClient implements ClientModInitializer {
    /**
     * Held in a static field so the tick callback registered below can poll it; it is assigned
     * once in onInitializeClient.
     */
    private static class_304 toggleKey;

    @Override
    public void onInitializeClient() {
        // The result is discarded; the call only makes sure the shared instance is set up before
        // the callbacks below first use it.
        ModConfig.getInstance();
        
        // Register the model layer
        EntityModelLayerRegistry.registerModelLayer(CompanionRenderer.COMPANION_LAYER, CompanionModel::getTexturedModelData);

        // Default key code 71 is G
        toggleKey = KeyBindingHelper.registerKeyBinding(new class_304(
                "key.brainrotpet.toggle",
                class_3675.class_307.field_1668,
                71,
                class_304.class_11900.method_74698(class_2960.method_60655("brainrotpet", "keys"))
        ));

        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            // A loop rather than a single test, so several presses queued within one tick each
            // flip visibility; an even number of presses leaves it unchanged.
            while (toggleKey.method_1436()) {
                ModConfig config = ModConfig.getInstance();
                config.companionVisible = !config.companionVisible;
                config.save();
                // The player can be absent, so the chat notice is skipped then while the toggle
                // and save still take effect.
                if (client.field_1724 != null) {
                    if (config.companionVisible) {
                        client.field_1724.method_7353(class_2561.method_43471("text.brainrotpet.toggle_on"), false);
                    } else {
                        client.field_1724.method_7353(class_2561.method_43471("text.brainrotpet.toggle_off"), false);
                    }
                }
            }
            // Runs on every tick, pressed or not and visible or not; the manager itself decides
            // whether the companion moves.
            CompanionManager.getInstance().tick(client);
        });

        WorldRenderEvents.AFTER_ENTITIES.register(context -> {
            // Fraction of the way between the last two ticks, handed on so the renderer can draw
            // between tick positions smoothly.
            float tickDelta = class_310.method_1551()
                    .method_61966().method_60637(true);
            CompanionRenderer.getInstance().render(
                    context.matrices(),
                    context.consumers(),
                    tickDelta
            );
        });
    }
}
