/*
 * Lets a character rewrite a dialog string and return the result.
 */
package character;

public interface DialogManipulatingCharacter
{
	public String manipulateDialog(String dialog);
}
