/*
 * Declares the wizard's point of interest, profession and a memory module type as static fields,
 * so registration happens when the class initializes, in declaration order: POI key, job-site key,
 * the POI, the profession, its key, then the memory type. registerVillagers has an empty body;
 * calling it only forces that initialization. The profession's job-site predicate compares against
 * WIZARD_POI_KEY, so the "wizard_poi" id must match in registerPoiKey and registerPOI.
 */
package net.callavex.stardomsmagic.entity.villager;

import com.google.common.base.Predicates;
import com.google.common.collect.ImmutableSet;
import com.mojang.serialization.Codec;

import java.util.Optional;

import net.fabricmc.fabric.api.object.builder.v1.world.poi.PointOfInterestHelper;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_3417;
import net.minecraft.class_3852;
import net.minecraft.class_4140;
import net.minecraft.class_4158;
import net.minecraft.class_4208;
import net.minecraft.class_5321;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

public class ModVillagers {
    public static final class_5321<class_4158> WIZARD_POI_KEY =
            registerPoiKey("wizard_poi");

	/**
	 * Built from the same registry and id as WIZARD_POI_KEY, so the two keys are equal.
	 */
	public static final class_5321<class_4158> WIZARD_JOB_SITE = class_5321.method_29179(class_7924.field_41212, class_2960.method_60655("stardomsmagic", "wizard_poi"));

    public static final class_4158 WIZARD_POI = registerPOI("wizard_poi",
            class_2246.field_10485);

	public static final class_3852 WIZARD = registerProfession("wizard", WIZARD_POI_KEY);
	/**
	 * The "wizard" id here must match the one passed to registerProfession for TradeOfferHelper to
	 * target that profession.
	 */
	public static final class_5321<class_3852> WIZARD_KEY = of("wizard");

	private static class_5321<class_3852> of(String id) {
		return class_5321.method_29179(class_7924.field_41234, class_2960.method_60655("stardomsmagic", id));
	}

	public static final class_4140<class_4208> WIZARD_POI_MEMORY_MODULE_TYPE = register("wizard_poi", class_4208.field_25066);

	private static <U> class_4140<U> register(String id, Codec<U> codec) {
		// This id comes from method_60656 with the bare string, while the other ids here use the
		// "stardomsmagic" namespace.
		return class_2378.method_10230(class_7923.field_41129, class_2960.method_60656(id), new class_4140<>(Optional.of(codec)));
	}

	/**
	 * The display text is the fixed literal "Wizard"; name only sets the registry id.
	 */
	private static class_3852 registerProfession(String name, class_5321<class_4158> type) {
		return class_2378.method_10230(class_7923.field_41195, class_2960.method_60655("stardomsmagic", name),
				new class_3852(class_2561.method_43470("Wizard"), (entry) -> {
					return entry.method_40225(type);
				}, Predicates.alwaysFalse(), ImmutableSet.of(), ImmutableSet.of(), class_3417.field_20677));
	}

	private static class_4158 registerPOI(String name, class_2248 block) {
		// Fabric's helper registers the POI with ticket count 1 and search distance 1 for the
		// single block passed in.
		return PointOfInterestHelper.register(class_2960.method_60655("stardomsmagic", name),
				1, 1, block);
	}

	private static class_5321<class_4158> registerPoiKey(String name) {
		return class_5321.method_29179(class_7924.field_41212, class_2960.method_60655("stardomsmagic", name));
	}

	public static void registerVillagers() {
	}
}
