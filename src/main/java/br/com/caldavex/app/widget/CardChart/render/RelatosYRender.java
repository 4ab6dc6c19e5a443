/*
 * Declares an empty class with no fields or methods.
 */
package br.com.caldavex.app.widget.CardChart.render;

public class RelatosYRender {
}
