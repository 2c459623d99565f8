/*
 * Declares a single accessor through which an implementor hands out its Menu model.
 */
package app.common2;

import menu.Menu;

public interface ModelProvider {
    Menu getModel();
}
