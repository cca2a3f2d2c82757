/*
 * Supplies Mod Menu with a factory that opens CompanionConfigScreen, passing the current screen as
 * parent.
 */
package com.peldetec.pet.client.config;

import com.terraformersmc.modmenu.api.ConfigScreenFactory;
import com.terraformersmc.modmenu.api.ModMenuApi;

public class ModMenuIntegration implements ModMenuApi {
    @Override
    public ConfigScreenFactory<?> getModConfigScreenFactory() {
        return CompanionConfigScreen::new;
    }
}
