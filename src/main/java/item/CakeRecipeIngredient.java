/*
 * Pairs a cake ingredient with the inclusive quantity range a recipe accepts.
 */
package item;

public record CakeRecipeIngredient(CakeIngredient ingredient, int lower, int upper) {
}
