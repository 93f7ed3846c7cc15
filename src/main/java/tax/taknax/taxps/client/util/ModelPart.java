/*
 * Describes one customizable model piece and keeps a global list of the pieces that called
 * register(). Setup is chained: create() first, then any of layer, variants, parts, hasBackground,
 * full3D or colorable, each returning the same object, then register(). The capability storage and
 * sync code walk this list, so its order sets the order of saved entries and sent messages.
 */
package tax.taknax.taxps.client.util;

import java.util.ArrayList;
import java.util.List;

public class ModelPart {
	/**
	 * register() appends without checking, so a second call lists the same object twice, and
	 * getRegisteredParts hands out this same list rather than a copy.
	 */
	private static final List<ModelPart> REGISTERED_PARTS = new ArrayList<ModelPart>();
	private BodyPart[] bodyParts;
	private final String name;
	private int layer;
	private int variants;
	private boolean full3D;
	private boolean hasBackground;
	private boolean colorable;
	
	private ModelPart(String name) {
		this.name = name;
	}
	
	public static ModelPart create(String name) {
		return new ModelPart(name);
	}
	
	public ModelPart layer(int layer) {
		this.layer = layer;
		return this;
	}
	
	public ModelPart variants(int variants) {
		this.variants = variants;
		return this;
	}
	
	public ModelPart parts(BodyPart...bodyParts) {
		this.bodyParts = bodyParts;
		return this;
	}
	
	public ModelPart hasBackground() {
		this.hasBackground = true;
		return this;
	}
	
	public ModelPart full3D() {
		this.full3D = true;
		return this;
	}
	
	public ModelPart colorable() {
		this.colorable = true;
		return this;
	}

	public void register() {
		REGISTERED_PARTS.add(this);
	}
	
	/**
	 * This is null if parts() was never called, and it is the array parts() received.
	 */
	public BodyPart[] getBodyParts() {
		return bodyParts;
	}
	
	public String getName() {
		return name;
	}

	public int getLayer() {
		return layer;
	}

	public boolean isFull3D() {
		return full3D;
	}

	public boolean getHasBackground() {
		return hasBackground;
	}

	public int getVariants() {
		return variants;
	}

	public boolean isColorable() {
		return colorable;
	}

	public static List<ModelPart> getRegisteredParts() {
		return REGISTERED_PARTS;
	}
}
