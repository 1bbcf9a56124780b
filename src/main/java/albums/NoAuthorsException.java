package albums;

/**
 * Custom Exception signalling that 
 * no author(s) were specified.
 */

@SuppressWarnings("serial")
public class NoAuthorsException extends Exception {

	/**
	 * The text is fixed; no constructor passes a message in.
	 */
	@Override
	public String getMessage(){
		
		 return "No author(s) specified.";
	}
}
