/*
 * Keeps each part's index and color in two HashMaps keyed by the ModelPart object itself, since
 * ModelPart does not override equals.
 */
package tax.taknax.taxps.common.capability;

import java.util.HashMap;
import java.util.Map;

import tax.taknax.taxps.client.util.ModelPart;

//implementation of IPlayerParts
public class PlayerParts implements IPlayerParts {
	private Map<ModelPart, Integer> indexes = new HashMap<>();
	private Map<ModelPart, Integer> colors = new HashMap<>();
	
	@Override
	public int getPartIndex(ModelPart part) {
		// A part that was never set reads as index 0.
		return this.indexes.getOrDefault(part, 0);
	}
	
	@Override
	public int getPartColor(ModelPart part) {
		// An unset color reads as 0xFFFFFF, so a fresh instance returns 16777215 for every part.
		return this.colors.getOrDefault(part, 0xFFFFFF);
	}
	
	@Override
	public void setPartIndex(ModelPart part, int index) {
		// A null part is ignored instead of being stored under a null key.
		if(part != null) {
			this.indexes.put(part, index);
		}
	}
	@Override
	public void setPartColor(ModelPart part, int newColor) {
		if(part != null) {
			this.colors.put(part, newColor);
		}
	}
	
}
