package albums;

/**
 * A piece of art, such as an album or a song, that can describe itself and show its author.
 */
public interface PieceOfArt {

	/**
	 * Prints the piece's basic informations.
	 */
	public void describe();

	/**
	 * Prints the piece's author.
	 */
	public void showAuthor();
}
