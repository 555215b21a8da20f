/*
 * Holds the status text for each topic as fixed string arrays, including morning and night sets
 * that have no matching picture array in ImageResources. Array lengths run from fifteen to
 * seventeen, while each ImageResources array holds twenty, so a quote index and a picture index
 * can't be shared without wrapping or separate bounds checks. Strings are kept exactly as typed,
 * including curly quotes, ellipsis characters and a few leading spaces, so the source must be
 * compiled as UTF-8 for those characters to come through intact.
 */
package com.midevex.dpandstatus.content;

/**
 * Abstract with only static members, so callers read the arrays through the class name and never
 * need an instance.
 */
public abstract class QuoteTexts {

	/**
	 * Seventeen entries, the longest array here, so valid indexes are 0 to 16. The tenth entry,
	 * index 9, begins with a space that is displayed unless a caller trims it.
	 */
	public static final String[] attitudeQuotes = new String[]{
	"I am Who I am. Your Approval is not needed",
	"Don’t be so quick to judge me. You can only see what i Choose to show you!!",
	"I’m not always Right but I never been Wrong",
	"Before You Judge Me, Make sure that You’re Perfect..",
	"Take me as I am or else Watch me as I go",
	"I am good enough person to forgive you but I’m not stupid enough to trust you again",
	"It’s my Life so mind your business", 
	"If You are Bad, then I am Your Dad", 
	"I don’t trust Words, I trust ACTIONS.",
	" It’s not my attitude, Its my Style", 
	"I Don’t have any Attitude problem. I just have a personality you can’t handle it.",
	"Choose me or Lose me.. No Second option", 
	"My Back is not a Voicemail, Say it to My Face.",
	"I enjoy when people show attitude to me because it shows that they need an attitude to impress me",
	"Never bend your head. Always hold it high. Look the World Straight into the Eye.",
	"Think Different but don’t believe Everything you think",
	"What you think is what you get attract" };
	
	/**
	 * Fifteen entries, indexes 0 to 14; index 2 also carries a leading space. An index taken from
	 * the twenty-entry funnyImages array, say 17, would throw ArrayIndexOutOfBoundsException here
	 * unless reduced first, for example 17 % 15 = 2.
	 */
	public static final String[] funnyQuotes =  new String[]{
	"Awesome ends with ME and Ugly start with U",
	"Behind every successful status update. There is a Ctrl C & Ctrl V",
	" I’m not Lazy I’m just on my Energy saving mode",
	"People say everything happens for a reason. So when i punch you in the face, remember i have a reason",
	"Life is scary at least the salary is funny",
	"If you can’t convince them then confuse them",
	"Status Unavailable.. Please try and reload again",
	"Never take life seriously, Nobody gets out alive anyway",
	"Don’t think of yourself as an ugly person. Think of yourself as a beautiful Monkey",
	"Look at the Mirror of you. You will see God’s created sense of humour",
	"Life is Short. Smile while you still have teeth..!!",
	"Marriage is a Workshop.. Where Husband Works & Wife Shops..!",
	"Life taught me a lot of lessons, But I bunked those Classes too..",
	"I Love my Haters, They make FAMOUS..",
	"Common sense is like deodorant. The people who need it mostly never use it" };
	
	
	/**
	 * Fifteen entries. The last one opens with curly double quotes, which are ordinary characters
	 * inside a Java literal and need no escape; straight double quotes in that spot would have to
	 * be written with a backslash.
	 */
	public static final String[] loveQuotes = new String[] {
	"I Love you.. For all that you are, all that you have been and all that you’re yet to be.",
	"Every Love story is beautiful but ours is my Favorite",
	"I didn’t planned it, but you’re the best thing that’s ever happened to me 24/7 I think of you",
	"It’s Amazing how you can fall in love with a person, you don’t even notice the first time you meet them..!!",
	"The best feeling: To love and be loved in return",
	"I’m addicted to the way I feel when I think of you",
	"You are the smile to my face and the beat to my heart",
	"You are the First and Last thing on my mind each and everyday",
	"Loving You is never an option. Loving You is my necessity",
	"You have no idea how fast my heart beats when i see you",
	"Every moment I spent with You is like a beautiful dream that come true..!!",
	"True Love never dies. It gets stronger with time!",
	"Your smile is the cutest thing that  I’ve never seen…!!",
	"Meeting you was fate, becoming your friend was a choice but falling in love with you was out of my control.",
	"“Care” is a word which completes the meaning of Love" };
	
	/**
	 * Sixteen entries, indexes 0 to 15. Each entry is a single-line literal, so any line break on
	 * screen comes from the view's text wrapping rather than from the string itself.
	 */
	public static final String[] friendshipQuotes = new String[] {
	"Best Friends makes the Good times Better and the Hard times Easier",
	"Best Friends.. It’s a Promise, Not a Label..",
	"Finding Friends with same mental disorder is PRICELESS..!",
	"Dear BestFriend, I honestly don’t know what I would do without you..",
	"True friendship is not about inseparable, it’s being separated and nothing changes",
	"Friendship isn’t about whom you have known the longest.. It’s about who came and never left you aside..",
	"How beautiful a day can be when Friendship touches it..",
	"Your Friendship is something that makes me laugh a little louder, Smile a little brighter and live a little better.",
	"I feel so blessed and happy to have a Friend like you.",
	"Good Times + Crazy Friends = Amazing Memories",
	"An Idiot who makes you Laugh in his presence will definitely makes you Cry in his absence because those idiots are our Real Friends..!!",
	"Making a Friend and Maintaining a Friendship are two different things",
	"You are someone who knows all about me & still loves me anyway",
	"A Real Friend is one who Walks In when rest of the world Walks Out",
	"A True Friend is someone who never gets tired listening to your pointless drama over and over again",
	"I Just wanted to say Thank You for being my Friend" };
	
	/**
	 * Sixteen entries. Text such as the 10% and 90% line is stored literally; if a caller passes
	 * one of these strings as the pattern to String.format, the percent signs would be parsed as
	 * format specifiers instead of printed.
	 */
	public static final String[] lifeQuotes = new String[] {
	"Life is a Story, make yours the best seller..!",
	"I don’t want a perfect Life, I want a Happy Life..!!",
	"Each new day is another chance to change your Life..!!",
	"Life is a Journey not a Destination..!!",
	"Learn to find Joy in Life - That’s the best way to bring Happiness..",
	"Sometimes we just have to let things go",
	"Life is Precious… Respect & Live it from Heart..",
	"Life is 10% of what happens to you, and 90% of how you react to it",
	"The Best things in Life comes with patience…",
	"Life is not about waiting for the storm to pass, it’s about learning to dance in the rain..",
	"Take it Easy. Make it Easy!!!",
	"You cannot stop the waves but you can learn to surf them",
	"Life is Short, so start each day with positive thinking..!!",
	"Enjoy Your Life to be Happy, It’s all matters at the end..",
	"The secret of being happy is accepting where you are in Life and making the most of everyday",
	"Enjoy Life Today, Yesterday is gone, & Tomorrow may never come..!" };
	
	/**
	 * Sixteen entries. Order matters because callers pick by index: reordering or inserting an
	 * entry shifts every later index, so any saved index would then point at a different quote.
	 */
	public static final String[] sadQuotes = new String[] {
	"Good times of Today are Sad Thoughts of Tomorrow",
	"Hurt me with Truth but don’t comfort me with Lies",
	"We try to hide our feelings but we forgot that our eyes speak",
	"Show no emotions. Feel no pain.",
	"Live for the Journey not for destination",
	"We might be the master of our own thoughts but still we are the slaves of our own emotions",
	"The Worst part of Sad is not being to explain WHAT or WHY?",
	"I’m exhausted from trying to be stronger than I feel",
	"No matter how hard you try not to be emotional, you will always end up with being emotional",
	"The hardest battle “What i Know” vs “What I Feel”",
	"Sometimes we waste too much of time to think about someone who does not think about us for a second",
	"If You could read my mind , You would be in Tears",
	"Sometimes it just better to remain silent and move on",
	"It’s Sad to know I’m Done. But Looking back, I got to have lot of great memories",
	"It Hurts, But it’s okay.. Am used to it..",
	"Don’t give people more power over you that their silence leaves you questioning your worth" };
	
	/**
	 * Sixteen entries, the mother counterpart to motherImages; as with the other pairs its length
	 * differs from the twenty pictures, so index 15 is the last valid quote while picture index 19
	 * still exists.
	 */
	public static final String[] motherQuotes = new String[] {
	"Dear Mom, I may not like you all the time, but I Love you Always.",
	"I Believe in Love at first sight, because I love my mom since I opened my eyes",
	"MOM.. You made me who I am, whether that’s good or bad is a matter of opinion",
	"My Best Medicine is my Mother’s Hug..!!",
	"No one ever loves you as much as your mother does right now..",
	"Always Love your Mother.. Because You’ll never get Another..",
	"Let’s respect, love and care for our mothers everyday..!!",
	"A Hug from MOM lasts Forever..!!",
	"Mothers hold our hands just for a little while, but hold our hearts forever",
	"Not always Eye to Eye. But always Heart to Heart..",
	"You are always my Mother & Forever my Friend",
	"No Love is greater than my Mom’s Love",
	"No matter how old I get, I always want my mom when I don’t feel good..",
	"I have a great Mom and I Love her more and more everyday",
	"Mother is she who can take place of all others, but whose place no one else take..!",
	"A Mother can understand what a child does not say..!!" };
	
	/**
	 * Fifteen entries, indexes 0 to 14, paired by topic with fatherImages; choosing a quote and a
	 * picture independently needs separate bounds, for example a random index drawn from 15 here
	 * and from 20 there.
	 */
	public static final String[] fatherQuotes = new String[] {
	"Some people don’t believe in heroes, but they haven’t met my Dad..!!",
	"I’m so lucky as I can be, For the world’s best dad belongs to me..",
	"Anyone man can be a father, But it takes someone special to become dad",
	"A good father is a man who supports his children even when he has no money",
	"A Father is someone you look upto no matter how tall you grow",
	"No Matter how much you scold me, I know it’s for my good; You are the best and always will be..",
	"My Father is my Teacher but Most importantly He is Great DAD",
	"DAD.. A Son’s first Hero and a Daughter’s first Love..",
	"My Father didn’t tell me how to live, He lived and let me watch him do it..",
	"My Father’s greatest gift towards me: He believed in Me",
	"I may find my Prince but my Dad will always be my King..",
	"Behind every great daughter is a truly amazing Dad..",
	"A Father truly expects his son to be as good as a man he meant to be..",
	"To the world, You are a Dad.. But to our Family, You are the World..",
	"A Dad is one who sacrifices his needs for our needs.." };
	
	/**
	 * Fifteen morning greetings. No ImageResources array exists for this topic, so code that looks
	 * up pictures by the same category must handle morning without one.
	 */
	public static final String[] morningQuotes = new String[] {
	"Wake up each day & be thankful for life. Good Morning",
	"Morning peeps!! I hope you all have a good day",
	"Good Morning. Don’t Hide the Sunshine inside You",
	"Get up every Morning and tell yourself, “I Can Do This..”",
	"The best part of the morning is knowing someone is waiting for you to wake up",
	"Good Morning. Lets the Stress Begin",
	"Love the life You live. Live the life you Love.. Good Morning",
	"Feel the freshness and gentle touch of morning sunrise.. Have a wonderful day. Good Morning",
	"Every day may not be good but there is something good in everyday.",
	"Wake up..!! It’s Morning time with cheerful Moments",
	"It’s a New day, It’s a New dawn. Hope you are feeling Good. Good Morning!!",
	"No one rises suddenly in the world, Not even the Sun. Good Morning!",
	"Every Morning I wake up and tell myself that it’s going to be the best day yet..!",
	"Let’s make this day Beautiful.. Good Morning!!",
	"Each Morning we born again, What we do today is what matters most..!!" };
	
	/**
	 * Fifteen night greetings, the final array; like morningQuotes it has no picture array in
	 * ImageResources, and a new topic added here needs its own field since nothing enumerates
	 * these arrays.
	 */
	public static final String[] nightQuotes = new String[] {
	"Don’t lose hope. You never know what tomorrow will bring. Good Night sweet dreams",
	"Shhh.. Time to Dream. Good night. Sleep Tight",
	"All Good things must come to an end, this day included. Goodnight all!",
	"Today was good fun. Tomorrow is another one. Good night",
	"If  someone wishes you good night everyday, you are happier than so many people",
	"Think of all good moments of this day and keep a smile for tomorrow. Good Night",
	"Good Night.. May angels fly across your Dreams..!!",
	"Always end the day with positive thought and grateful heart.. Good night..!!",
	"Do Rela.. The day is over, You did your best and tomorrow you’ll do better.. Good night!!",
	"When life Knocks you down, Roll over and look at the stars. Good night!",
	"Dreams are the best part of life and may each one come true. Good Night.",
	"Good Night. Relax your soul and have a peaceful sleep..!",
	"No Matter how far you are.You are always in my thoughts. Good Night!",
	"Thank You God, for another day of Life. Good Night",
	"Good Night. Sleep Tight. Don’t let the Bed bugs bite.!" };
}
