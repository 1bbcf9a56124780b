package albums;

import java.util.List;

import javax.swing.Icon;

/**
 * This class is a mold for albums.
 * It has some very basic informations such as title, author, year
 */
public class Album implements PieceOfArt {
	/**
	 * Creates new album with given title, author, year, songs and icon.
	 * @param title
	 * @param author
	 * @param year
	 * @param songs
	 * @param icon icon
	 */
	public Album(String title, String author, int year, List<Song> songs,
			Icon icon) {
		
		this.title = title;
		this.author = author;
		this.year = year;
		// The list is stored as given, not copied, so later changes by the caller show in
		// getSongs.
		this.songs = songs;
		this.icon = icon;
	}

	/**
	 * Static, so one value is shared by every Album: setAnthological on any instance changes
	 * isAnthological for all.
	 */
	private static boolean anthological = false;
	private String title;
	private String author;
	private int year;
	private List<Song> songs;
	private Icon icon;
	
	
	public Album(String title, String author, int year, List<Song> songs) {
		
		super();
		this.title = title;
		this.author = author;
		this.year = year;
		this.songs = songs;
	}
	

	/**
	 * Leaves title, author, songs and icon null and year 0.
	 */
	public Album(){
		
	}

	/**
	 * Author and icon stay null with this constructor.
	 */
	public Album(String title, int year, List<Song> songs) {
		
		super();
		this.title = title;
		this.year = year;
		this.songs = songs;
	}

	/**
	 * Prints null for an unset title or author and 0 for an unset year.
	 */
	public void describe(){
		
		System.out.println("Title: "+	this.getTitle());
		System.out.println("Author: "+	this.getAuthor());
		System.out.println("Year: "+	this.getYear());
	}
	
	@Override
	public void showAuthor() {
		System.out.println("Author: " + 	getAuthor());
	}
	
	
	public void setTitle(String title) {
		this.title = title;
	}

	public String getTitle() {
		return title;
	}

	public void setYear(int year) {
		this.year = year;
	}

	public int getYear() {
		return year;
	}
	
	public void setSongs(List<Song> songs) {
		this.songs = songs;
	}

	public List<Song> getSongs() {
		return songs;
	}

	public void setAnthological(boolean anthological) {
		Album.anthological = anthological;
	}

	public boolean isAnthological() {
		return anthological;
	}

	public String getAuthor() {
		return author;
	}

	public void setAuthor(String author) {
		this.author = author;
	}

	/**
	 * Gets album cover as Icon
	 * @return icon
	 */
	public Icon getIcon() {
		return icon;
	}

	/**
	 * Sets album cover from Icon
	 * @param icon
	 */
	public void setIcon(Icon icon) {
		this.icon = icon;
	}
}
