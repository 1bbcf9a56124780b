package test;

import albums.Album;
import albums.Ballade;
import albums.InstrumentalBallade;
import albums.NoAuthorsException;
import albums.PieceOfArt;
import albums.Song;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

public class Test {

	/**
	 * One Scanner is shared so every read of System.in goes through the same buffer.
	 */
	public static final Scanner IN = new Scanner(System.in);
	
	public void testSettersAndGetters() {
		Album theDarkSideOfTheMoon = new Album();
		theDarkSideOfTheMoon.setTitle("The Dark Side of The Moon");
		System.out.println(theDarkSideOfTheMoon.getTitle());
		Album wishYouWereHere = new Album();
		wishYouWereHere.setTitle("Wish You Were Here");
		System.out.println(wishYouWereHere.getTitle());
	}

	public void testConstructors() {
		Song brainDamage = new Song("Brain Damage", 4.5);
		Song breathe = new Song("Breathe", 3.5);
		
		List<Song> songs = new ArrayList<>();
		songs.add(brainDamage);
		songs.add(breathe);
		new Album("The Dark Side of The Moon", 1973, songs);
	}

	public void testArrays() {
		// An array. Here we store objects of the same type.
		Song brainDamage = new Song("Brain Damage", 4.5);
		Song breathe = new Song("Breathe", 3.5);
		Song money = new Song("Money", 5.5);
		
		Song[] songs = new Song[3];
		songs[0] = brainDamage;
		songs[1] = breathe;
		songs[2] = money;
		
		// Use of do-while statement.
		int i = 0;
		// The body runs before the test, so an empty array would fail on songs[0]; here the length
		// is 3.
		do {
			System.out.println(songs[i].getTitle());
			i++;
		} while(i < songs.length);
	}
	
	public void testBreakAndContinue( ){
		// An array. Here we store objects of the same type.
				Song brainDamage = new Song("Brain Damage", 4.5);
				Song breathe = new Song("Breathe", 3.5);
				Song money = new Song("Money", 5.5);
				
				Song[] songs = new Song[3];
				songs[0] = brainDamage;
				songs[1] = breathe;
				songs[2] = money;
				
				//Use of for statement and continue.
				for (int i = 0; i < songs.length; i++) {
					// Skips index 1, so only Brain Damage and Money are printed.
					if( i==1 ){
						continue;
					}
					System.out.println(songs[i].getTitle());
				}
				System.out.println("\nAfter the break.");
				
	}

	public void testKeyboardInput() {
		Song brainDamage = new Song();
		System.out.print("Enter the song title: ");
		brainDamage.setTitle(IN.nextLine());
		System.out.println("\nThe song title is: " + brainDamage.getTitle());
	}
	
	public void testToString() {
		Song breathe = new Song("Breathe", 3.5);
		Song money = new Song("Money", 5.5);
		
		//Objects can be printed directly now.
		System.out.println(breathe);
		System.out.println(money);
	}
	
	public void testStrings() {
		Song brainDamage = new Song("Brain Damage", 4.5);
		Song breathe = new Song("Breathe", 3.5);
		Song money = new Song("Money", 5.5);
		
		List<Song> songs = new ArrayList<>();
		songs.add(brainDamage);
		songs.add(breathe);
		songs.add(money);
		
		Album theDarkSideOfTheMoon = new Album("The Dark Side of The Moon", 1973, songs);
		
		//Java automatically converts primitive types like ints or doubles to Strings when it can.
		//With objects that is not possible, hence the toString() method.
		System.out.println( theDarkSideOfTheMoon.getTitle( ).concat(", ").concat(new Integer(theDarkSideOfTheMoon.getYear()).toString()) );
		
		System.out.println( "Breathe".toUpperCase( ) );
		
		String s="Money";
		//In most cases the toString() method is used implicitly by Java as follows.
		System.out.println(s);
		
		
		System.out.println( s.toLowerCase( ) );
		
	}
	
	public void testStringBuffers( ){
		Song brainDamage = new Song("Brain Damage", 4.5);
		Song breathe = new Song("Breathe", 3.5);
		Song money = new Song("Money", 5.5);
		
		List<Song> songs = new ArrayList<>();
		songs.add(brainDamage);
		songs.add(breathe);
		songs.add(money);
		
		Album theDarkSideOfTheMoon = new Album("The Dark Side of The Moon", 1973, songs);
		
		StringBuffer song =new StringBuffer(money.getTitle( ));
		System.out.println(song);
		song =song.append(", ").append(theDarkSideOfTheMoon.getTitle( ));
		System.out.println(song);
		// The buffer holds "Money, The Dark Side of The Moon" (32 chars); deleting indices 15 and
		// 16 removes " S", leaving "Money, The Darkide of The Moon", length 30.
		song.delete(15, 17);
		System.out.println( song );
		
		//The current length of the buffer.
		System.out.println( song.length( ) );
	}
	
	public void testStatic() {
		Album theDarkSideOfTheMoon = new Album();
		//The static member pertains to the class.
		//When it is changed, it is changed for all objects within that class.
		Album animals = new Album();
		
		System.out.println(theDarkSideOfTheMoon.isAnthological());
		System.out.println(animals.isAnthological());
		
		theDarkSideOfTheMoon.setAnthological(true);
		System.out.println(theDarkSideOfTheMoon.isAnthological());
		System.out.println(animals.isAnthological());
	}
	
	public void testInheritance() {
		Song brainDamage = new Song("Brain Damage", 4.5);
		Ballade fearless = new Ballade("Fearless", null, 5.3, "a minor");
		InstrumentalBallade marooned = new InstrumentalBallade("Marooned", null, 6.3, "g minor", "guitar");
		
		List<Song> songs = new ArrayList<>();
		songs.add(brainDamage);
		songs.add(fearless);
		songs.add(marooned);
		
		//Because every single object is of base class Song or extends it!!!
		for (int i = 0; i < songs.size(); i++) {
			// play() runs the version of each element's runtime class, not Song's.
			songs.get(i).play();
		}
	}
	
	/*
	 * An interface holds method signatures with no implementation.
	 * The classes implementing it determine the actual behavior of an invoked method.
	 * */
	public void testInterfaces() {
		Song brainDamage = new Song("Brain Damage", 4.5);
		PieceOfArt fearless = new Ballade("Fearless", null, 5.3, "a minor");
		PieceOfArt marooned = new InstrumentalBallade("Marooned", null, 6.3, "g minor", "guitar");

		fearless.describe();
		System.out.println();
		
		List<Song> songs = new ArrayList<>();
		
		
		PieceOfArt echoes =  new Album("Echoes", "Pink Floyd", 2001, songs);
		echoes.describe();
		echoes.showAuthor();

	}
	
	public void testLists() {
		List<String> authors = new ArrayList<>();
		authors.add("Roger Waters");
		authors.add("David Gilmour");
		authors.add("Syd Barrett");
		
		//Here we call the constructor of the Ballade class.
		Ballade fearless = new Ballade("Fearless", authors, 4.5, "a minor");
		try {
			fearless.show();
		} catch (NoAuthorsException e) {
		}
		System.out.println();
		
		// An int argument selects remove(int index), not remove(Object), so the third author is
		// dropped.
		authors.remove(2);
		
		//Now the Song "Fearless" has two authors.
		try {
			fearless.show();
		} catch (NoAuthorsException e) {
			e.printStackTrace();
		}
	}
	
	
	
	public void demonstrateExceptions() {
		Ballade fearless = new Ballade("Fearless", null, 4.5, "a minor");
		
		try {
			fearless.show();
		} catch (NoAuthorsException e) {
			System.out.println(e.getMessage());
		}
	}
	
	public void testFileOutput( ){
		File f=new File("data.txt");
		// PrintStream(File) creates the file or truncates an existing one.
		try (PrintStream out=new PrintStream(f)) {
			out.println("Pink Floyd");
			out.println(1973);
			// Test has no toString of its own, so this writes Object's default class name and hash
			// code.
			out.println(this);
		} catch (FileNotFoundException e) {
		
			e.printStackTrace();
		}			
	}
	
	public void readFromFile( ){
		File f=new File("data.txt");
		// readLine returns null past end of file, so with the three lines written by
		// testFileOutput the fourth print shows "null".
		try (BufferedReader in = new BufferedReader(new FileReader(f))) {
			System.out.println( in.readLine( ) );
			System.out.println( in.readLine( ) );
			System.out.println( in.readLine( ) );
			System.out.println( in.readLine( ) );
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			// Printed whether the reads succeeded or threw.
			System.out.println("Something");
		}
		
	}
	
	public void demonstrateObjectSerialization() {
		List<String> authors = new ArrayList<>();
		authors.add("Roger Waters");
		authors.add("David Gilmour");
		authors.add("Syd Barrett");
		
		Song fearless = new Song("Fearless", authors, 4.5);
		
		fearless.serialize("Fearless");
	}
	
	public void demonstrateDeserialization() {
		// Reads the file written under the same name by demonstrateObjectSerialization, so that
		// method must run first. The NullPointerException catch covers a null result.
		Song fearless = Song.deserialize("Fearless");
		try {
			fearless.show();
		} catch (NullPointerException e) {
			e.printStackTrace();
		} catch (NoAuthorsException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Runs every demonstration in the order this file holds them.
	 */
	public static void main(String[] args) {
		Test test = new Test();
		test.testSettersAndGetters();
		test.testConstructors();
		test.testArrays();
		test.testBreakAndContinue();
		test.testKeyboardInput();
		test.testToString();
		test.testStrings();
		test.testStringBuffers();
		test.testStatic();
		test.testInheritance();
		test.testInterfaces();
		test.testLists();
		test.demonstrateExceptions();
		test.testFileOutput();
		test.readFromFile();
		test.demonstrateObjectSerialization();
		test.demonstrateDeserialization();
	}

}
