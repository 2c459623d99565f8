/*
 * Extends ModelProvider so an implementor supplies a Details object alongside its Menu model.
 */
package app.common2;

import details.Details;

public interface ExtendedModelProvider extends ModelProvider {
    Details getDetails();
}
