/*
 * Runs an arithmetic puzzle: four distinct digits and a random mix of +, -, * and / form a target
 * expression, and the player taps digit and operator buttons to build an expression with the same
 * value. The shared state lives in the values array, target and the labels. generateNumbers fills
 * values, then resetButtons and buildPuzzle derive target, the shown result and which buttons are
 * restored. The touch handler appends to the input label, and VALIDATE compares both expressions
 * through evaluate, a string-rewriting evaluator that uses ',' as its decimal mark. A miss fades
 * the next strike lamp through StrikeModifier, which deals the next puzzle and ends the game on
 * the third strike.
 */
package com.velvovan;

import android.app.Activity;

import java.text.DecimalFormat;
import java.util.Locale;

import org.andengine.c.c.a_2;
import org.andengine.c.e.b_2;

public class GameScene extends a_2 implements org.andengine.c.c.b{

	GameManager resources;
	org.andengine.opengl.d.e vertexBufferManager;
	private DecimalFormat decimalFormat;
	Activity activity;
	org.andengine.b.a.a_2 context;
	/**
	 * Target expression such as "3+5", rebuilt by buildPuzzle from values; its evaluated result is
	 * what labels[1] shows and what VALIDATE compares against.
	 */
	private String target;
	/**
	 * labels[0] is the title, labels[1] the result to reach, labels[2] the player input (always
	 * starting with "=") and labels[3] the correct answer after a miss.
	 */
	private b_2[] labels;
	/**
	 * buttons[0] is back, buttons[1..4] are + - * / in the order of operatorSymbol's codes,
	 * buttons[5] is VALIDATE, buttons[6] is DELETE and buttons[7..10] carry the digits
	 * values[0..3].
	 */
	private MenuButton[] buttons;
	private org.andengine.c.b.b[] rectangles;
	/**
	 * Slots 0..3 hold the four digits and slot 4 is scratch. Slots 5..8 are indexes into slots
	 * 0..3 that name the operands in order, and slots 9..11 are operator codes 1..4.
	 */
	private float[] values;
	private Preferences settings;
	/**
	 * Read and changed by StrikeModifier and showStrikes as well as by this class.
	 */
	org.andengine.c.b.b[] strikeLamps;
	/**
	 * Puzzles solved in the current game; StrikeModifier passes it to ResultScene and zeroes it on
	 * the third strike.
	 */
	int wins;
	org.andengine.b.a_2 engine;
	ResultScene resultScene;

	//GameScene constructor
	GameScene(org.andengine.b.a.a_2 pBaseGameActivity, Activity activity, org.andengine.b.a_2 engine, GameManager resources,
			org.andengine.opengl.d.e pVertexBufferObjectManager){
		super(pBaseGameActivity);
		this.resources = resources;
		this.vertexBufferManager = pVertexBufferObjectManager;
		this.engine = engine;
		this.activity = activity;
		this.context = pBaseGameActivity;
		this.a((org.andengine.c.c.b)this);
		c(true);

		// Supplies the "level" and "sound" values read by buildPuzzle, VALIDATE and playClick.
		settings = new Preferences(activity);
	}

	//BUILD GAME SCENE GRAPHIC ELEMENTS
	void buildLayout(){
		b(0, 0);
		b(false);
		// All arrays are created here, so buildLayout must run before generateNumbers or any touch
		// reaches the scene.
		rectangles = new org.andengine.c.b.b[11];
		values = new float[15];
		labels = new b_2[4];
		buttons = new MenuButton[11];
		strikeLamps = new org.andengine.c.b.b[3];

		rectangles[0] = new org.andengine.c.b.b(480,800,960,1600,vertexBufferManager);
		rectangles[0].b(GameManager.getInstance().assets.regions[103]);
		b(rectangles[0]);

		labels[0] = new b_2(480, 1535, resources.font, "=== THE GAME ===", 1000, vertexBufferManager);
		labels[0].e(0.5f);
		b(labels[0]);

		rectangles[1] = new org.andengine.c.b.b(50,1545,100,6,vertexBufferManager);
		rectangles[1].b(GameManager.getInstance().assets.regions[101]);
		rectangles[2] = new org.andengine.c.b.b(50,1525,100,6,vertexBufferManager);
		rectangles[2].b(GameManager.getInstance().assets.regions[101]);
		b(rectangles[1]);
		b(rectangles[2]);
		buttons[0] = new MenuButton(60,1535,100,95,resources.font,"<",
				GameManager.getInstance().assets.regions[100], GameManager.getInstance().assets.regions[102], engine, vertexBufferManager);
		b(buttons[0]);
		// Only buttons 0, 5 and 6 are passed to a() here; the digit and operator buttons are set
		// up by the resetButtons and buildPuzzle calls that generateNumbers makes at the end.
		a((org.andengine.c.c.d)buttons[0]);
		buttons[0].setScale(1);

		rectangles[3] = new org.andengine.c.b.b(480,420,960,6,vertexBufferManager);
		rectangles[3].b(GameManager.getInstance().assets.regions[101]);
		rectangles[4] = new org.andengine.c.b.b(480,380,960,6,vertexBufferManager);
		rectangles[4].b(GameManager.getInstance().assets.regions[101]);
		b(rectangles[3]);
		b(rectangles[4]);
		// Operator buttons sit at indexes 1 to 4, so an operator code from values[9..11] doubles
		// as its button index in buildPuzzle.
		buttons[1] = new MenuButton(150,400,200,200,resources.font,"+",
				GameManager.getInstance().assets.regions[100], GameManager.getInstance().assets.regions[102], engine, vertexBufferManager);
		b(buttons[1]);
		buttons[2] = new MenuButton(370,400,200,200,resources.font,"-",
				GameManager.getInstance().assets.regions[100], GameManager.getInstance().assets.regions[102], engine, vertexBufferManager);
		b(buttons[2]);
		buttons[3] = new MenuButton(590,400,200,200,resources.font,"*",
				GameManager.getInstance().assets.regions[100], GameManager.getInstance().assets.regions[102], engine, vertexBufferManager);
		b(buttons[3]);
		buttons[4] = new MenuButton(810,400,200,200,resources.font,"/",
				GameManager.getInstance().assets.regions[100], GameManager.getInstance().assets.regions[102], engine, vertexBufferManager);
		b(buttons[4]);

		rectangles[5] = new org.andengine.c.b.b(480,170,960,6,vertexBufferManager);
		rectangles[5].b(GameManager.getInstance().assets.regions[101]);
		rectangles[6] = new org.andengine.c.b.b(480,130,960,6,vertexBufferManager);
		rectangles[6].b(GameManager.getInstance().assets.regions[101]);
		b(rectangles[5]);
		b(rectangles[6]);
		buttons[5] = new MenuButton(250,150,400,150,resources.font,"VALIDATE",
				GameManager.getInstance().assets.regions[100], GameManager.getInstance().assets.regions[102], engine, vertexBufferManager);
		b(buttons[5]);
		a((org.andengine.c.c.d)buttons[5]);
		buttons[5].setScale(0.7f);
		buttons[6] = new MenuButton(700,150,400,150,resources.font,"DELETE",
				GameManager.getInstance().assets.regions[100], GameManager.getInstance().assets.regions[102], engine, vertexBufferManager);
		b(buttons[6]);
		a((org.andengine.c.c.d)buttons[6]);
		buttons[6].setScale(0.7f);

		rectangles[3] = new org.andengine.c.b.b(480,670,960,6,vertexBufferManager);
		rectangles[3].b(GameManager.getInstance().assets.regions[101]);
		rectangles[4] = new org.andengine.c.b.b(480,630,960,6,vertexBufferManager);
		rectangles[4].b(GameManager.getInstance().assets.regions[101]);
		b(rectangles[3]);
		b(rectangles[4]);
		labels[1] = new b_2(480, 1350, resources.font, "", 1000, vertexBufferManager);
		labels[1].e(1.5f);
		b(labels[1]);

		// Digit buttons start blank; generateNumbers writes values[0..3] into their text.
		buttons[7] = new MenuButton(150,650,200,200,resources.font,"",
				GameManager.getInstance().assets.regions[100], GameManager.getInstance().assets.regions[102], engine, vertexBufferManager);
		b(buttons[7]);
		buttons[8] = new MenuButton(370,650,200,200,resources.font,"",
				GameManager.getInstance().assets.regions[100], GameManager.getInstance().assets.regions[102], engine, vertexBufferManager);
		b(buttons[8]);
		buttons[9] = new MenuButton(590,650,200,200,resources.font,"",
				GameManager.getInstance().assets.regions[100], GameManager.getInstance().assets.regions[102], engine, vertexBufferManager);
		b(buttons[9]);
		buttons[10] = new MenuButton(810,650,200,200,resources.font,"",
				GameManager.getInstance().assets.regions[100], GameManager.getInstance().assets.regions[102], engine, vertexBufferManager);
		b(buttons[10]);

		labels[2] = new b_2(480, 1100, resources.font, "=", 1000, vertexBufferManager);
		labels[2].e(1.0f);
		b(labels[2]);

		labels[3] = new b_2(480, 850, resources.font, " ", 1000, vertexBufferManager);
		labels[3].e(0.8f);
		b(labels[3]);
		labels[3].a(false);

		for(int i=0; i<3; i++){
			// Lamps sit 80 apart, at x = 400, 480 and 560.
			strikeLamps[i] = new org.andengine.c.b.b(400+(i*80),1460,30,30,vertexBufferManager);
			strikeLamps[i].b(GameManager.getInstance().assets.regions[100]);
			b(strikeLamps[i]);
		}

		// Starts the first game with no wins and deals the first puzzle.
		wins = 0;
		generateNumbers();
	}

	//METHOD TO SHOW A TOAST IN THE SCREEN
	public void showToast(String message){
		// Android shows a Toast only from its UI thread, so the message is posted there through
		// ToastTask instead of being shown from the touch handler.
		activity.runOnUiThread(new ToastTask(this, message));
	}

	//METHOD TO HANDLE TOUCHES
	@Override
	public boolean a(org.andengine.input.a.a_2 pSceneTouchEvent,
			org.andengine.c.c.d pTouchArea,
			float touchX, float touchY){

		// Only action code 0 (touch down) is handled; every other action falls through, and the
		// method still returns true.
		switch(pSceneTouchEvent.e()){
		case 0: // touch down
			if(pTouchArea.equals(buttons[1])){
				playClick();
				buttons[1].press();
				// After a successful append, the button gets region 101 and b(), the same
				// treatment resetButtons gives it; a rejected append leaves the button as it was.
				if(appendOperator("+")){
					buttons[1].setTexture(GameManager.getInstance().assets.regions[101]);
					this.b((org.andengine.c.c.d)buttons[1]);
				}

			}else if(pTouchArea.equals(buttons[2])){
				playClick();
				buttons[2].press();
				if(appendOperator("-")){
					buttons[2].setTexture(GameManager.getInstance().assets.regions[101]);
					this.b((org.andengine.c.c.d)buttons[2]);
				}

			}else if(pTouchArea.equals(buttons[3])){
				playClick();
				buttons[3].press();
				if(appendOperator("*")){
					buttons[3].setTexture(GameManager.getInstance().assets.regions[101]);
					this.b((org.andengine.c.c.d)buttons[3]);
				}

			}else if(pTouchArea.equals(buttons[4])){
				playClick();
				buttons[4].press();
				if(appendOperator("/")){
					buttons[4].setTexture(GameManager.getInstance().assets.regions[101]);
					this.b((org.andengine.c.c.d)buttons[4]);
				}

			}else if(pTouchArea.equals(buttons[7])){
				playClick();
				buttons[7].press();
				// The digit comes from the button's own text, which generateNumbers set to one of
				// values[0..3].
				if(appendNumber(buttons[7].text.c().toString())){
					buttons[7].setTexture(GameManager.getInstance().assets.regions[101]);
					this.b((org.andengine.c.c.d)buttons[7]);
				}
			}else if(pTouchArea.equals(buttons[8])){
				playClick();
				buttons[8].press();
				if(appendNumber(buttons[8].text.c().toString())){
					buttons[8].setTexture(GameManager.getInstance().assets.regions[101]);
					this.b((org.andengine.c.c.d)buttons[8]);
				}
			}else if(pTouchArea.equals(buttons[9])){
				playClick();
				buttons[9].press();
				if(appendNumber(buttons[9].text.c().toString())){
					buttons[9].setTexture(GameManager.getInstance().assets.regions[101]);
					this.b((org.andengine.c.c.d)buttons[9]);
				}
			}else if(pTouchArea.equals(buttons[10])){
				playClick();
				buttons[10].press();
				if(appendNumber(buttons[10].text.c().toString())){
					buttons[10].setTexture(GameManager.getInstance().assets.regions[101]);
					this.b((org.andengine.c.c.d)buttons[10]);
				}
			}else if(pTouchArea.equals(buttons[5])){
				playClick();
				buttons[5].press();
				// The input must use every operand the level needs. The label holds "=" plus
				// digits and operators, so levels 1, 2 and 3 need lengths 4, 6 and 8, as in
				// "=3+5", "=3*4-2" and "=3*4-2+7". The non-short-circuit & and | evaluate every
				// part.
				boolean inputComplete = labels[2].c().toString().length()==8
						&settings.getValue("level").equals("3");

				inputComplete = inputComplete | (labels[2].c().toString().length()==6
						&settings.getValue("level").equals("2"));

				if(
						(labels[2].c().toString().length()==4
						&settings.getValue("level").equals("1")) |
						inputComplete
				){ 
					// Both sides go through evaluate, so any ordering with the same value wins:
					// target "3+5" gives "8", and the input "=5+3" without its "=" also gives "8".
					if(evaluate(target).equals(evaluate(labels[2].c().toString().substring(1, labels[2].c().toString().length())))){
						showToast("YOU WIN");
						wins++;
						// A win deals a fresh puzzle at once; after a miss the next puzzle is
						// dealt later, when StrikeModifier finishes.
						generateNumbers();
					}else{
						showCorrectAnswer();
						blinkNextStrike();
					}
				}else{
					showToast("Use all the numbers");
				}
			}else if(pTouchArea.equals(buttons[6])){
				playClick();
				buttons[6].press();
				// DELETE keeps the same digits and operators: buildPuzzle rebuilds the same target
				// from the unchanged values, clears the input back to "=" and restores the needed
				// buttons.
				resetButtons();
				buildPuzzle();
			}else if(pTouchArea.equals(buttons[0])){
				playClick();
				W();
			}
			break;
		default:
			break;
		}

		return true;
	}

	//OTHER METHODS

	//FORMAT A NUMBER TO DO OPERATIONS
	public String formatNumber(double value){

		// Setting the US default makes DecimalFormat use '.' as its separator, which the next step
		// turns into ','. This changes the process-wide default on every call.
		Locale.setDefault(Locale.US);
		decimalFormat = new DecimalFormat("#.#");
		decimalFormat.setMaximumFractionDigits(10);
		// No grouping, at most ten decimals. For example, 7/2 gives "3.5", 2/3 gives
		// "0.6666666667" and 14.0 gives "14".
		String value2 = decimalFormat.format(value);
		// Expression strings use ',' as the decimal mark, and parseDecimal turns it back into '.'
		// before parsing.
		value2 = String.valueOf(value2).replace(".", ",");	
		return value2;
	}

	//GET THE SYMBOL OF AN OPERATION
	public String operatorSymbol (int num){

		// Codes 1, 2 and 3 give +, - and *; any other value, including 4, gives /.
		String symbol = "/";
		if(num == 1){
			symbol = "+";
		}else if(num == 2){
			symbol = "-";
		}else if(num == 3){
			symbol = "*";
		}
		return symbol;
	}

	//GET THE OPERAND BEFORE AN OPERATOR
	public String getOperandBefore (String word, int pos){
		// Scans left from pos-1 while the index is above 0, looking for the nearest operator. last
		// becomes the index after that operator, or stays 0 so the operand runs from the start.
		// For example, in "12+3*4" with pos 4, index 3 is '3' and index 2 is '+', so the result is
		// "3"; an empty operand returns "0".
		int first = pos-1,last = 0;
		boolean firstLoop = true;

		while((first>0) && (firstLoop)){
			if("*/+-".contains(String.valueOf(word.charAt(first)))){
				last = first+1;
				firstLoop = false;
			}
			first--;
		}
		if(word.substring(last, pos).equals("")){
			return "0";
		} else {
			return word.substring(last, pos);
		}
	}

	//GET THE OPERAND AFTER AN OPERATOR
	public String getOperandAfter (String word, int pos){
		// Scans right from pos+1 to the next operator or the end. For example, in "2+3*4" with pos
		// 3 it walks past '4' to the end and returns "4"; in "2+12" with pos 1 it returns "12".
		int first = pos+1;
		boolean firstLoop = true;

		while((first<word.length()) && (firstLoop)){
			if("*/+-".contains(String.valueOf(word.charAt(first)))){
				firstLoop = false;
			} else {
				first++;
			}
		}
		if(word.substring(pos+1,first).equals("")){
			return "0";
		} else {
			return word.substring(pos+1,first);
		}
	}

	//SHOW STRIKES
	public void showStrikes(){
		for(int i=0; i<3; i++){
			// Undoes the a(false) that StrikeModifier's end hook applies, for all three lamps,
			// after a game over.
			strikeLamps[i].a(true);
			strikeLamps[i].f(1);
		}
	}

	//RESET BUTTON
	public void resetButton(int i){
		// Does the opposite of what resetButtons does to one button: a() instead of b(), and
		// region 100 instead of 101.
		a((org.andengine.c.c.d)buttons[i]);
		buttons[i].setTexture(GameManager.getInstance().assets.regions[100]);
	}

	//APPEND OPERATOR TO TEXT BOX
	public boolean appendOperator(String operator){
		boolean show = false;
		// The input label always starts with "=", so i is at least 1 and charAt(i-1) is in range.
		int i = labels[2].c().toString().length();
		// Rejects an operator right after "=" or after another operator; substring(0,i) is the
		// whole current text.
		if("+-*/=".contains(String.valueOf(labels[2].c().toString().charAt(i-1))))
			showToast("Need a number now");
		else{
			labels[2].a(labels[2].c().toString().substring(0,i)+operator);
			show = true;
		}
		return show;
	}

	//SHOW THE ANSWER WHEN YOU FAILED
	public void showCorrectAnswer(){
		labels[3].A();
		labels[3].f(1);
		// Shows the digit-and-operator target, such as "CORRECT = 3+5", not its value.
		labels[3].a("CORRECT = "+target);
		labels[3].a(true);
		// 3 seconds, alpha 1 to 0, then the modifier's end hook hides the label.
		labels[3].a(new HideOnFinishModifier(this,3,1,0));
	}

	//APPEND NUMBER TO TEXT BOX
	public boolean appendNumber(String number){
		boolean show = false;
		int i = labels[2].c().toString().length();
		// Rejects a digit right after another digit, so each operand stays a single digit from 1
		// to 9.
		if("123456789".contains(String.valueOf(labels[2].c().toString().charAt(i-1))))
			showToast("Need a sign now");
		else{
			labels[2].a(labels[2].c().toString().substring(0,i)+number);
			show = true;
		}
		return show;
	}

	//EVALUATE AN ALGEBRAIC EXPRESSION
	public String evaluate(String equation){
		// The first pass folds * and /, the second + and -. Each replaces "a op b" with its
		// formatted result. For example, "2+3*4" becomes "2+12", then "14". The value is rounded
		// to two decimals only at the end, so "8/3*6" and "6*8/3" both give "16".
		for(int i=0; i<equation.length(); i++){
			if(equation.charAt(i) == '*'){
				String op1 = getOperandBefore(equation, i);
				String op2 = getOperandAfter(equation, i);
				equation = equation.replace(op1+"*"+op2, String.valueOf(formatNumber((parseDecimal(op1)*parseDecimal(op2)))).replace(".", ","));
				// The scan restarts after each rewrite because the string's length and positions
				// change. replace also rewrites every identical "a*b", so "2*3+2*3" folds to "6+6"
				// in one step.
				i=0;
			}else if(equation.charAt(i) == '/'){
				String op1 = getOperandBefore(equation, i);
				String op2 = getOperandAfter(equation, i);
				equation = equation.replace(op1+"/"+op2, String.valueOf(formatNumber((parseDecimal(op1)/parseDecimal(op2)))).replace(".", ","));
				i=0;
			}
		}
		// Runs after the first pass has folded * and /, which gives them precedence over + and -.
		for(int i=0; i<equation.length(); i++){
			if(equation.charAt(i) == '+'){
				String op1 = getOperandBefore(equation, i);
				String op2 = getOperandAfter(equation, i);
				equation = equation.replace(op1+"+"+op2, String.valueOf(formatNumber((parseDecimal(op1)+parseDecimal(op2)))).replace(".", ","));
				i=0;
			}else if(equation.charAt(i) == '-'){
				String op1 = getOperandBefore(equation, i);
				String op2 = getOperandAfter(equation, i);
				equation = equation.replace(op1+"-"+op2, String.valueOf(formatNumber((parseDecimal(op1)-parseDecimal(op2)))).replace(".", ","));
				i=0;
			}
		}
		// Example: "10/3" becomes "3,3333333333"; times 100 that rounds to 333, giving 3.33 and
		// then "3,33".
		return formatNumber(Math.round(parseDecimal(equation)*100)/100.0);
	}

	//MARK THE NEXT VISIBLE STRIKE
	public void blinkNextStrike(){
		for(int i=0; i<3; i++){
			// Takes the lowest-indexed lamp whose o() is true, so each miss works on the next lamp
			// in order. The index lets StrikeModifier tell when the third lamp, index 2, is done.
			if(strikeLamps[i].o()){
				strikeLamps[i].a(new StrikeModifier(this,0.5f,1,0,i));
				break;
			}
		}
	}

	//PARSER FOR NUMBERS
	Double parseDecimal(String s){
		// Accepts ',' or '.' as the decimal mark; text that Double.parseDouble cannot read throws
		// NumberFormatException.
		return Double.parseDouble(s.replace(",", "."));

	}

	//RESET ALL BUTTONS IN THE SCREEN
	public void resetButtons(){
		// Covers operator buttons 1..4 and, through i+6, digit buttons 7..10 in one loop, leaving
		// buttons 0, 5 and 6 alone. buildPuzzle relies on running after this so that it restores
		// only the buttons its target uses.
		for(int i=1; i<5; i++){
			this.b((org.andengine.c.c.d)buttons[i]);
			buttons[i].setTexture(GameManager.getInstance().assets.regions[101]);
			this.b((org.andengine.c.c.d)buttons[i+6]);
			buttons[i+6].setTexture(GameManager.getInstance().assets.regions[101]);
		}
	}

	//BUILD THE PUZZLE
	public void buildPuzzle(){
		target = null;
		// Level "1" uses two operands, "2" three, and any other value four. Operands are
		// values[values[5]], values[values[6]] and so on, and operators come from values[9..11].
		// For example, with digits 4, 7, 2, 9 and values[5]=2, values[6]=1, values[9]=3, the
		// target is "2*7".
		if(settings.getValue("level").equals("1")){
			target = Integer.toString((int)values[(int)values[5]])+operatorSymbol((int)values[9])+(int)values[(int)values[6]];
			// An operator code 1..4 is also the index of that operator's button.
			resetButton((int)values[9]);
			for(int i=7; i<11; i++){
				// Restores every digit button whose text matches an operand; | evaluates both
				// tests.
				if(buttons[i].text.c().equals(Integer.toString((int)values[(int)values[5]]))
						|buttons[i].text.c().equals(Integer.toString((int)values[(int)values[6]]))){
					resetButton(i);
				}
			}
		}else if(settings.getValue("level").equals("2")){
			target = Integer.toString((int)values[(int)values[5]])+operatorSymbol((int)values[9])
					+(int)values[(int)values[6]]+operatorSymbol((int)values[10])+(int)values[(int)values[7]];
			for(int i=9; i<11; i++){
				resetButton((int)values[i]);
			}
			for(int i=7; i<11; i++){
				if(buttons[i].text.c().equals(Integer.toString((int)values[(int)values[5]]))
						|buttons[i].text.c().equals(Integer.toString((int)values[(int)values[6]]))
						|buttons[i].text.c().equals(Integer.toString((int)values[(int)values[7]]))){
					resetButton(i);
				}
			}
		}else{
			target = Integer.toString((int)values[(int)values[5]])+operatorSymbol((int)values[9])
					+(int)values[(int)values[6]]+operatorSymbol((int)values[10])+(int)values[(int)values[7]]
							+operatorSymbol((int)values[11])+(int)values[(int)values[8]];
			for(int i=9; i<12; i++){
				resetButton((int)values[i]);
			}
			for(int i=7; i<11; i++){
				if(buttons[i].text.c().equals(Integer.toString((int)values[(int)values[5]]))
						|buttons[i].text.c().equals(Integer.toString((int)values[(int)values[6]]))
						|buttons[i].text.c().equals(Integer.toString((int)values[(int)values[7]]))
						|buttons[i].text.c().equals(Integer.toString((int)values[(int)values[8]]))){
					resetButton(i);
				}
			}
		}
		// Clears the input to just "=", the state that appendOperator and appendNumber expect,
		// then shows the value the player must reach.
		labels[2].a("=");
		labels[1].a(evaluate(target));
	}

	//GENERATE NUMBERS FOR THE GAME
	public void generateNumbers(){
		// Each draw of 1..9 is retried while it equals values[0], [1] or [2]. Every earlier slot
		// of this round is among those, so the four digits are distinct; slots not yet redrawn
		// still hold the previous round's digits and are avoided too.
		for(int i=0; i<4; i++){
			int number;
			boolean repeat;
			do{
				number = (int)(Math.random()*9)+1;
				repeat = (number == values[0]) |
						(number == values[1]) |
						(number == values[2]);
			}while(repeat);
			values[i] = number;
		}
		values[4] = 0;
		values[5] = 0;
		values[6] = 0;
		values[7] = 0;
		values[8] = 0;
		// Picks operand indexes 0..3. Slots not yet filled still hold 0 and are checked, so the
		// first three picks avoid 0 and each other. This leaves values[5..7] as some order of 1, 2
		// and 3, and values[8] as 0.
		for(int i=5; i<9; i++){
			boolean repeat = false;
			do{
				values[4] = (int)(Math.random()*4);
				repeat = (values[4] == values[5]) |
						(values[4] == values[6]) |
						(values[4] == values[7]);
			}while(repeat);
			values[i] = values[4];
		}
		values[4] = 0;
		values[9] = 0;
		values[10] = 0;
		values[11] = 0;
		// Picks three distinct operator codes 1..4. The reset slots hold 0, which no draw can
		// equal, so only earlier picks force a retry.
		for(int i=9; i<12; i++){
			boolean repeat = false;
			do{
				values[4] = (int)(Math.random()*4)+1;
				repeat = (values[4] == values[9]) |
						(values[4] == values[10]) |
						(values[4] == values[11]);
			}while(repeat);
			values[i] = values[4];
		}

		// Digit buttons show values[0..3] in order, so buttons[7+k] carries digit k.
		buttons[7].text.a(Integer.toString((int)values[0]));
		buttons[8].text.a(Integer.toString((int)values[1]));
		buttons[9].text.a(Integer.toString((int)values[2]));
		buttons[10].text.a(Integer.toString((int)values[3]));

		// The order matters: resetButtons runs first, then buildPuzzle restores only the buttons
		// the new target uses.
		resetButtons();
		buildPuzzle();
	}

	//CLICK METHOD
	public void playClick(){
		// An unset ("") or "0" sound setting plays the click; any other value stays silent.
		if((settings.getValue("sound").equals("0"))|(settings.getValue("sound").equals(""))){
			GameManager.getInstance().assets.soundBank.sounds[10].play();
		}
	}
}
