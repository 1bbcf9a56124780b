package albums;

import java.util.List;

/**
 * This class implements all necessary properties for a ballade.
 */

public class Ballade extends Song {

	protected String mellowTone;

	
	
	/**
	 * Creates new ballade with given author(s), duration and its mellow tone.
	 * @param title
	 * @param authors
	 * @param duration
	 * @param mellowTone
	 */
	public Ballade(String title, List<String> authors, double duration, String mellowTone) {
		super(title, authors, duration);
		this.mellowTone = mellowTone;
	}
	

	/**
	 * Creates new ballade with given author(s) and duration.
	 * @param title
	 * @param authors
	 * @param duration
	 */
	public Ballade(String title, List<String> authors,double duration) {
		// mellowTone stays null with this constructor.
		super(title, authors, duration);
		this.duration = duration;
	}
	
	/**
	 * Creates ballade with given mellow tone.
	 * @param mellowTone
	 */
	public Ballade(String mellowTone) {
		super();
		this.mellowTone = mellowTone;
	}

	public Ballade() {
		super();
	}


	@Override
	public void play(){
		System.out.println(this.title+", na, na, na... (Ballade)");
	}
	

	/**
	 * Hashes only mellowTone. Equal ballades always share that value, so the hash contract holds;
	 * ballades differing only in Song fields collide.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result
				+ ((mellowTone == null) ? 0 : mellowTone.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (!super.equals(obj))
			return false;
		// Exact class match, so a Ballade never equals an InstrumentalBallade with the same
		// fields.
		if (getClass() != obj.getClass())
			return false;
		Ballade other = (Ballade) obj;
		// Two null tones count as equal.
		if (mellowTone == null) {
			if (other.mellowTone != null)
				return false;
		} else if (!mellowTone.equals(other.mellowTone))
			return false;
		return true;
	}
		
	/**
	 * Gets song's mellow tone as String
	 * @return String
	 */
	public String getMellowTone() {
		return mellowTone;
	}
	
	/**
	 * Sets mellow tone as a String
	 * @param mellowTone
	 */
	public void setMellowTone(String mellowTone) {
		this.mellowTone = mellowTone;
	}
}
