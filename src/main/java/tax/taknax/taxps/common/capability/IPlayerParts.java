/*
 * Contract for storing, for each ModelPart, a chosen index and a color as plain ints.
 */
package tax.taknax.taxps.common.capability;

import tax.taknax.taxps.client.util.ModelPart;

public interface IPlayerParts {
	public int getPartIndex(ModelPart part);
	public int getPartColor(ModelPart part);
	
	public void setPartIndex(ModelPart part, int index);
	public void setPartColor(ModelPart part, int newColor);
}
