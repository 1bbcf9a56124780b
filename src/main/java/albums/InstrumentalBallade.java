package albums;

import java.util.List;

/**
 * This class is a mold for 
 * instrumental ballade's 
 * variation of Ballade.
 */

public class InstrumentalBallade extends Ballade{
	
	/**
	 * Not used by the inherited equals or hashCode, so instances differing only in solo compare
	 * equal.
	 */
	private String solo;

	/**
	 * Creates new instrumental ballade with given title, author, duration, mellow tone and solo.
	 * @param title
	 * @param authors
	 * @param duration
	 * @param mellowTone
	 * @param solo
	 */
	public InstrumentalBallade(String title, List<String> authors,
			double duration, String mellowTone, String solo) {
		super(title, authors, duration, mellowTone);
		this.solo = solo;
	}


	/**
	 * Creates new instrumental ballade with given title, author, duration and mellow tone.
	 * @param title
	 * @param authors
	 * @param duration
	 * @param mellowTone
	 */
	public InstrumentalBallade(String title, List<String> authors,
			double duration, String mellowTone) {
		// solo stays null here and in every constructor below.
		super(title, authors, duration, mellowTone);
	}


	/**
	 * Creates new instrumental ballade with given title, author and duration.
	 * @param title
	 * @param authors
	 * @param duration
	 */
	public InstrumentalBallade(String title, List<String> authors, double duration) {
		super(title, authors, duration);
	}


	/**
	 * Creates new instrumental ballade with given mellow tone.
	 * @param mellowTone
	 */
	public InstrumentalBallade(String mellowTone) {
		super(mellowTone);
	}


	/**
	 * Creates new instrumental ballade.
	 */
	public InstrumentalBallade() {
		super();
	}


	@Override
	public void play(){
		System.out.println(this.getTitle()+", na, na, na... (InstrumentalBallade)");
	}

	/**
	 * Gives instrument name which is playing solo.
	 * @return String
	 */
	public String getSolo() {
		return solo;
	}

	/**
	 * Gives instrument name as a String 
	 * which is solo in the song
	 * @param solo
	 */
	public void setSolo(String solo) {
		this.solo = solo;
	}

}
