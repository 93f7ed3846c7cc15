/*
 * Body regions that a ModelPart can list through parts().
 */
package tax.taknax.taxps.client.util;

public enum BodyPart {
	HEAD, BODY, LEFT_LEG, RIGHT_LEG, LEFT_ARM, RIGHT_ARM, HAIR
}
